/*
 * Holds a default value and an optional pressed value, which defaults to null.
 */
package unnamed

data class StateBlock<out T>(val default: T, val pressed: T? = null)
