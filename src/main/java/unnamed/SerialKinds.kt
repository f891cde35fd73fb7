/*
 * Picks how an encoder writes a descriptor: it first unwraps contextual and inline descriptors,
 * then maps the kind to a write mode and checks that map keys are allowed.
 */
package unnamed

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.modules.SerializersModule

internal object SerialKinds {
    fun resolveDescriptor(desc: SerialDescriptor, module: SerializersModule): SerialDescriptor {
        return when {
            // Special case for contextual serializer.
            desc.kind == SerialKind.CONTEXTUAL -> {
                val contextual = module.getContextualDescriptor(desc)
                // Recurses because the registered descriptor may itself be contextual or inline;
                // with no registration the original descriptor is kept.
                val alternative = if (contextual != null) resolveDescriptor(contextual, module) else desc
                alternative ?: desc
            }
            // An inline class has one element, so e.g. an inline wrapper of Int resolves to Int's
            // descriptor.
            desc.isInline -> resolveDescriptor(desc.getElementDescriptor(0), module)
            else -> desc
        }
    }

    fun getStructureKind(json: Json, desc: SerialDescriptor): WriteMode {
        return when (desc.kind) {
            is PolymorphicKind -> WriteMode.POLY_OBJ
            StructureKind.LIST -> WriteMode.LIST
            StructureKind.MAP -> {
                val elemDesc = resolveDescriptor(desc.getElementDescriptor(0), json.serializersModule)
                val kind = elemDesc.kind
                when {
                    // Primitive and enum keys are written in MAP mode; other keys throw unless
                    // allowStructuredMapKeys is set, and then they use LIST mode.
                    kind is PrimitiveKind || kind == SerialKind.ENUM -> WriteMode.MAP
                    !json.configuration.allowStructuredMapKeys -> throw InvalidKeyKindException(elemDesc)
                    else -> WriteMode.LIST
                }
            }
            else -> WriteMode.OBJ
        }
    }
}
