/*
 * These extensions make the nullable subtype lookups of SerializerLookup strict. When no strategy
 * matches, they hand off to a throwSubtype helper instead of returning null.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder

fun <T : Any> SerializerLookup<T>.findDeserializer(
    decoder: CompositeDecoder,
    klassName: String?
): DeserializationStrategy<T> =
    findDeserializerOrNull(decoder, klassName) ?: throwSubtypeNotFound(klassName, baseClass)

/**
 * The failure names the runtime class of value together with baseClass.
 */
fun <T : Any> SerializerLookup<T>.findSerializer(
    encoder: Encoder,
    value: T
): SerializationStrategy<T> =
    findSerializerOrNull(encoder, value) ?: throwSubtypeNotRegistered(value::class, baseClass)
