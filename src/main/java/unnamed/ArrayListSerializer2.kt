/*
 * Supplies an ArrayList-backed implementation of the base class's element-collection hooks for a
 * given element serializer. The hooks create an empty list, reserve capacity, insert elements,
 * report the size, and convert between List and ArrayList. The descriptor is built from the
 * element's own descriptor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

public class ArrayListSerializer2<E>(element: KSerializer<E>) : c70<E, List<E>, ArrayList<E>>(element) {

    public override val descriptor: SerialDescriptor = ArrayListDescriptor(element.descriptor)

    /**
     * ArrayList.add(index, element) shifts later items right and throws IndexOutOfBoundsException
     * unless index is within 0..size.
     */
    public override fun ArrayList<E>.n(index: Int, element: E) {
        add(index, element)
    }

    public override fun ArrayList<E>.b(): Int {
        return size
    }

    public override fun ArrayList<E>.l(): kotlin.collections.List<E> {
        return this
    }

    public override fun a(): ArrayList<E> {
        return ArrayList<E>()
    }

    // Reuses the list when it already is an ArrayList, copies it otherwise.
    public override fun List<E>.k(): ArrayList<E> {
        return if (this is ArrayList<E>) this else ArrayList<E>(this)
    }

    public override fun ArrayList<E>.c(capacity: Int) {
        ensureCapacity(capacity)
    }
}
