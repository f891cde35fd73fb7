/*
 * Base for serializers whose flat form is itself a Collection, so its size and iteration come
 * straight from it.
 */
package unnamed

import kotlinx.serialization.KSerializer

abstract class CollectionLikeSerializer<E : Any?, COL : Collection<E?>, B>(
    element: KSerializer<E?>
) : CollectionSerializer<E?, COL, B>(element) {
    override fun hierarchySize(flat: COL): Int = flat.size
    override fun iteratorOf(collection: COL): Iterator<E?> = collection.iterator()
}
