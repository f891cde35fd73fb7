/*
 * Descriptor for a list-like collection that reports itself as a LinkedHashSet of the given
 * element.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class LinkedHashSetSerializer2(elementDesc: SerialDescriptor) : ListLikeDescriptor(elementDesc) {

    override val serialName: String
        get() = "kotlin.collections.LinkedHashSet"
}
