/*
 * Builds string tags for a tagged decoder by joining the current parent tag with each element name
 * through the abstract joinTags. It also renders the tag stack as a "$"-rooted dotted path, and
 * subclasses may override getElementName to rename elements.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

abstract class NestedTagDecoder : TaggedDecoderBase<String>() {
    open fun getElementName(descriptor: SerialDescriptor, index: Int): String = descriptor.getElementName(index)

    final override fun SerialDescriptor.nestedElementTag(index: Int): String {
        return nestedTag(getElementName(this, index))
    }

    abstract fun joinTags(parentTag: String, childName: String): String

    /**
     * With no current tag, the parent passed to joinTags is the empty string.
     */
    fun nestedTag(nestedName: String): String {
        return joinTags(currentTagOrNull ?: "", nestedName)
    }

    // Renders the tag stack as a path starting at "$"
    fun currentPath(): String {
        return if (tagStack.isEmpty()) "$" else tagStack.joinToString(
            separator = ".",
            prefix = "$.",
        )
    }
}
