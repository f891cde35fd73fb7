/*
 * withContextClass pairs a descriptor with a KClass; getSerialClass recovers it through any
 * WrappedDescriptor layers, and getSerializerDescriptor hands it to c, returning null if either
 * step finds nothing.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

internal fun SerialDescriptor.getSerialClass(): KClass<*>? {
	return when (this) {
		is ContextualDescriptor -> context
		is WrappedDescriptor -> original.getSerialClass()
		else -> null
	}
}

fun fb5.getSerializerDescriptor(descriptor: SerialDescriptor): SerialDescriptor? {
	return c(descriptor.getSerialClass() ?: return null)?.descriptor
}

fun SerialDescriptor.withContextClass(context: KClass<*>): SerialDescriptor {
	return ContextualDescriptor(this, context)
}
