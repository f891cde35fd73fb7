/*
 * Serializes sets through a LinkedHashSet builder, so decoded elements keep their insertion order.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

internal class LinkedHashSetSerializer<E>(eSerializer: KSerializer<E>) :
    CollectionLikeSerializer<E, Set<E>, LinkedHashSet<E>>(eSerializer) {

    override val descriptor: SerialDescriptor = LinkedHashSetSerializer2(eSerializer.descriptor)
    // Reuses the set when it already is a LinkedHashSet, otherwise copies it
    override fun Set<E>.toBuilder(): LinkedHashSet<E> = this as? LinkedHashSet<E> ?: LinkedHashSet(this)
    override fun LinkedHashSet<E>.builderSize(): Int = size
    override fun LinkedHashSet<E>.toResult(): Set<E> = this
    /**
     * The index is ignored, and add keeps only the first copy of an element, so duplicates in the
     * input collapse to one.
     */
    override fun LinkedHashSet<E>.insertElement(index: Int, element: E) { add(element) }
    /**
     * No capacity step is needed because LinkedHashSet grows as elements are added.
     */
    override fun LinkedHashSet<E>.checkCapacity(size: Int) {}

    override fun empty(): LinkedHashSet<E> = LinkedHashSet()
}
