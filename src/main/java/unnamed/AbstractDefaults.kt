/*
 * Declares an empty sealed base type whose subclasses must share its package and module.
 */
package unnamed

sealed class AbstractDefaults
