/*
 * Forwards every descriptor query except serialName to original, reading it on each access rather
 * than copying it.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * A delegate [SerialDescriptor] instance that changes its [serialName].
 */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class RenamedSerialDescriptor(override val serialName: String, private val original: SerialDescriptor) :
    SerialDescriptor {
    /**
     * A renamed descriptor therefore reports the same nullability, kind and element layout as the
     * one it wraps.
     */
    override val isNullable: Boolean get() = original.isNullable

    /**
     * Lookups by element name or index go straight to original, so its element names stay in force
     * even though serialName differs.
     */
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        original.getElementDescriptor(index)

    override fun getElementAnnotations(index: Int): List<Annotation> =
        original.getElementAnnotations(index)

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override val annotations: List<Annotation> get() = original.annotations
    override val elementsCount: Int get() = original.elementsCount
    override val kind: SerialKind get() = original.kind
    override val isInline: Boolean get() = original.isInline
}
