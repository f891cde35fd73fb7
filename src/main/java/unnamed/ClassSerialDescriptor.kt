/*
 * Describes a class-like structure whose element descriptors are built lazily, one per element and
 * named "<name>.<elementName>". Equality holds only for a descriptor of the same kind and serial
 * name whose fr3.a result matches; hashCode folds the serial name with the ca5.b values.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal class ClassSerialDescriptor(name: String, elementsCount: Int) : PluginGeneratedSerialDescriptor(name, elementsCount = elementsCount) {
    override val kind: ha5 = ha5.b.a

    /**
     * Deferred to first access, so the element names added after construction are present when
     * each child name is formed.
     */
    private val elementDescriptors: Array<SerialDescriptor> by lazy {
        Array(elementsCount) { buildSerialDescriptor("${name}.${getElementName(it)}", kt5.d.a) }
    }

    override fun getElementDescriptor(index: Int) = elementDescriptors[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is SerialDescriptor) return false
        if (other.kind != ha5.b.a) return false

        return other.serialName == serialName && fr3.a(this) == fr3.a(other)
    }

    override fun hashCode(): Int {
        var result = serialName.hashCode()
        // Example: for two values a and b, the fold gives 31*(31*1+a.hashCode())+b.hashCode().
        result = 31 * result + ca5.b(this).fold(1) { acc, elementName -> 31 * acc + elementName.hashCode() }
        return result
    }

    override fun toString(): String = ca5.b(this).joinToString(", ", "$serialName(", ")")
}
