/*
 * Describes kotlin.Array serialization using the element descriptor inherited from
 * ListLikeDescriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class ArrayClassDescriptor(elementDesc: SerialDescriptor) : ListLikeDescriptor(elementDesc) {
    override val serialName: String
        get() = "kotlin.Array"
}
