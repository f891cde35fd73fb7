/*
 * Declares a read-only collection type with a covariant element type.
 */
package unnamed

interface ValueCollection <out E: Any?>: Collection<E>
