/*
 * Serializes an ArrayList of nullable elements through the CollectionSerializer base, with an
 * array as its flat form. flattenHierarchy turns the list into an array built with elementClass.
 * collectionFromHierarchy wraps an array back into a list. Decoding fills a plain ArrayList by
 * index inserts.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class ArrayListSerializer<E : Any>(
    val elementClass: KClass<E>,
    eSerializer: KSerializer<E?>
) : CollectionSerializer<E?, Array<E?>, ArrayList<E?>>(eSerializer) {

    override val descriptor: SerialDescriptor = ArrayClassDescriptor(eSerializer.descriptor)

    override fun flatSize(collection: ArrayList<E?>): Int = collection.size

    override fun iteratorOf(collection: Array<E?>): Iterator<E?> = collection.iterator()

    override fun hierarchySize(flat: Array<E?>): Int = flat.size

    /**
     * ArrayList copies the array's view, so later changes to the returned list never touch the
     * array.
     */
    override fun collectionFromHierarchy(hierarchy: Array<E?>): ArrayList<E?> = ArrayList(hierarchy.asList())

    override fun newBuilder(): ArrayList<E?> = ArrayList()

    @Suppress("UNCHECKED_CAST")
    override fun flattenHierarchy(hierarchy: ArrayList<E?>): Array<E?> {
        return ArrayConverter.toArray(hierarchy, elementClass) as Array<E?>
    }

    override fun ensureCapacity(collection: ArrayList<E?>, size: Int) {
        collection.ensureCapacity(size)
    }

    override fun insertElementHierarchy(hierarchy: ArrayList<E?>, index: Int, element: E?) {
        hierarchy.add(index, element)
    }
}
