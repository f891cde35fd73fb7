/*
 * Builds element tags by joining the current outer tag with each element's own name. elementName
 * sends elementTagName's result through qualifyName, which passes both parts to the subclass's
 * composeTag.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal abstract class TaggedNameEncoder : TagStackCoder<String>() {
    final override fun SerialDescriptor.elementName(index: Int): String {
        return qualifyName(elementTagName(this, index))
    }

    abstract fun elementTagName(descriptor: SerialDescriptor, index: Int): String

    fun qualifyName(nestedName: String): String {
        // With no current tag, composeTag receives an empty parent name.
        val outerName = currentTagOrNull ?: ""
        return composeTag(outerName, nestedName)
    }

    abstract fun composeTag(parentTag: String, nestedName: String): String
}
