/*
 * Wraps an OptionalFieldReader as a two-argument function that forwards each call to its
 * readIfAbsent method.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class ReadIfAbsentReference(private val receiver: OptionalFieldReader) : Function2<SerialDescriptor, Int, Boolean> {
    override fun invoke(p1: SerialDescriptor, p2: Int): Boolean = receiver.readIfAbsent(p1, p2)
}
