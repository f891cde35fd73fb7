package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class OptionalFieldReader(descriptor: SerialDescriptor) {
    /**
     * The reader gets a callback into this object, so readIfAbsent runs whenever the reader asks
     * about an element.
     */
    val reader: ElementReader = ElementReader(descriptor, ReadIfAbsentReference(this))
    /**
     * Holds the outcome of the latest readIfAbsent call; only this class can change it.
     */
    var lastReadIfAbsent = false
        private set

    fun setIndex(index: Int) {
        reader.setIndex(index)
    }

    fun nextIndex(): Int = reader.nextIndex()

    // Decides whether a missing, non-optional element should still be read, and remembers the result.
    fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        // An optional element is never read when absent, whatever its element descriptor reports.
        lastReadIfAbsent = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).a()
        return lastReadIfAbsent
    }
}
