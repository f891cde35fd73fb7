package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

/**
 * Returns the serializer of this class, else a built-in one, else null.
 */
fun <T : Any> KClass<T>.serializerOrNull(): KSerializer<T>? {
    // The second lookup runs only when the first returns null.
    @Suppress("UNCHECKED_CAST")
    return (br3.b(this) ?: cv3.b(this)) as KSerializer<T>?
}

/**
 * Returns the serializer of this class; throws when there is none.
 */
fun <T : Any> KClass<T>.serializer(): KSerializer<T> {
    @Suppress("UNCHECKED_CAST")
    return bb5.h(this) as KSerializer<T>? ?: run {
        // If fr3.f returns, the throw still ensures this function never yields null.
        fr3.f(this)
        throw KotlinNothingValueException()
    }
}

/**
 * Returns a serializer for [type] from this module, or null when a type argument has none.
 */
fun fb5.serializerOrNull(type: KType): KSerializer<Any?>? = serializerFor(type, false)

/**
 * Returns a serializer for [type] from the module given by `hb5.a()`, or null.
 */
fun serializerOrNull(type: KType): KSerializer<Any?>? = bb5.g(hb5.a(), type)

/**
 * Returns a serializer for [type] from this module; throws when none is found.
 */
fun fb5.serializer(type: KType): KSerializer<Any?> {
    // In fail mode a missing type-argument serializer throws inside serializerFor; a null here
    // leads to br3.p and, failing that, to the throw.
    return serializerFor(type, true) ?: run {
        br3.p(fr3.c(type))
        throw KotlinNothingValueException()
    }
}

/**
 * Returns a serializer for [type] from the module given by `hb5.a()`.
 */
fun serializer(type: KType): KSerializer<Any?> = bb5.c(hb5.a(), type)

/**
 * The classifier of the first of the given type arguments.
 */
private fun firstTypeArgumentClassifier(typeArguments: List<KType>): KClassifier? =
    typeArguments[0].classifier

/**
 * Returns a serializer for the built-in collection, map, map entry, pair, triple and array classes,
 * or null for any other class.
 */
private fun serializerWithArgs(
    kClass: KClass<Any>,
    serializers: List<KSerializer<Any>>,
    elementClassifierIfArray: () -> KClassifier?
): KSerializer<out Any?>? {
    // Branches index serializers directly: maps and entries need two, Triple three, or indexing
    // throws.
    return when {
        kClass == Collection::class || kClass == List::class || kClass == MutableList::class
                || kClass == ArrayList::class -> {
            ck(serializers[0])
        }

        kClass == HashSet::class -> qt1(serializers[0])
        kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class -> {
            al2(serializers[0])
        }

        kClass == HashMap::class -> ot1(serializers[0], serializers[1])
        kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class -> {
            yk2(serializers[0], serializers[1])
        }

        kClass == Map.Entry::class -> qu.j(serializers[0], serializers[1])
        kClass == Pair::class -> qu.m(serializers[0], serializers[1])
        kClass == Triple::class -> qu.p(serializers[0], serializers[1], serializers[2])
        // The element classifier is computed only for array classes.
        br3.o(kClass) -> {
            @Suppress("UNCHECKED_CAST")
            qu.a(elementClassifierIfArray() as KClass<Any>, serializers[0])
        }

        else -> null
    }
}

private fun arraySerializer(
    kClass: KClass<Any>,
    serializers: List<KSerializer<Any>>
): KSerializer<out Any?>? = br3.d(kClass, *serializers.toTypedArray())

@Suppress("UNCHECKED_CAST")
fun KSerializer<Any>.nullable(isNullable: Boolean): KSerializer<Any?> {
    // Without nullability the same instance is returned, merely retyped.
    if (isNullable) return qu.u(this)
    return this as KSerializer<Any?>
}

/**
 * br3.d is tried only when no built-in serializer matched.
 */
fun KClass<Any>.serializerForClass(
    serializers: List<KSerializer<Any>>,
    elementClassifierIfArray: () -> KClassifier?
): KSerializer<out Any?>? = serializerWithArgs(this, serializers, elementClassifierIfArray)
    ?: arraySerializer(this, serializers)

private fun fb5.serializerFor(
    type: KType,
    failOnMissingTypeArgSerializer: Boolean
): KSerializer<Any?>? {
    val rootClass = fr3.c(type)
    val isNullable = type.isMarkedNullable
    val typeArgumentsAsKTypes = type.arguments.map { fr3.g(it) }

    // Cached lookup first; skipped where a contextual serializer may apply
    @Suppress("UNCHECKED_CAST")
    val cachedSerializer: KSerializer<Any?>? =
        if (typeArgumentsAsKTypes.isEmpty()) {
            if (!br3.l(rootClass) || fb5.c(this, rootClass, null, 2, null) == null) {
                ab5.m(rootClass, isNullable)
            } else {
                null
            }
        } else if (!`getHasInterfaceContextualSerializers$kotlinx_serialization_core`()) {
            // A failed lookup comes back as a failure value, not as a serializer
            ab5.n(rootClass, typeArgumentsAsKTypes, isNullable) as? KSerializer<Any?>
        } else {
            null
        }

    // A cache hit already carries nullability, so it is returned unchanged.
    if (cachedSerializer != null) return cachedSerializer

    val serializer: KSerializer<Any>? = if (typeArgumentsAsKTypes.isEmpty()) {
        bb5.h(rootClass)
            ?: fb5.c(this, rootClass, null, 2, null)
            ?: if (br3.l(rootClass)) ct3(rootClass) else null
    } else {
        // A missing type-argument serializer in non-fail mode makes the whole lookup return null.
        val serializers = bb5.j(this, typeArgumentsAsKTypes, failOnMissingTypeArgSerializer) ?: return null
        bb5.a(rootClass, serializers) { firstTypeArgumentClassifier(typeArgumentsAsKTypes) }
            ?: b(rootClass, serializers)
            ?: if (br3.l(rootClass)) ct3(rootClass) else null
    }
    // Nullability is applied last, so a null serializer stays null.
    return serializer?.nullable(isNullable)
}

/**
 * Returns the serializers of [typeArguments]. Without [failOnMissingTypeArgSerializer],
 * returns null as soon as one type argument has no serializer.
 */
fun fb5.serializersForTypeArguments(
    typeArguments: List<KType>,
    failOnMissingTypeArgSerializer: Boolean
): List<KSerializer<Any?>>? {
    // This branch never returns null; a missing serializer throws from bb5.c instead.
    if (failOnMissingTypeArgSerializer) {
        return typeArguments.map { bb5.c(this, it) }
    }
    // The `return null` leaves this function at the first miss and discards the serializers
    // already found.
    return typeArguments.map { bb5.g(this, it) ?: return null }
}
