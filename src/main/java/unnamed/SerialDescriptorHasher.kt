@file:JvmName("SerialDescriptorHasher")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

/**
 * Computes a hash code for a [SerialDescriptor] from its serial name, the given [typeParams],
 * and the serial names and kinds of its element descriptors.
 */
public fun SerialDescriptor.hashCodeOf(typeParams: Array<SerialDescriptor>): Int {
    val elements = elementDescriptors
    val namesHash = elements.fold(initial = 1) { acc, descriptor -> (acc * 31) + descriptor.serialName.hashCode() }
    val kindsHash = elements.fold(1) { acc, descriptor -> (acc * 31) + descriptor.kind.hashCode() }
    // Int arithmetic wraps on overflow. Element order changes the result, and with no elements
    // both namesHash and kindsHash stay 1.
    return ((serialName.hashCode() * 31 + typeParams.contentHashCode()) * 31 + namesHash) * 31 + kindsHash
}
