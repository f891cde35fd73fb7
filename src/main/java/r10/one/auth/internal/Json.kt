package r10.one.auth.internal

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import r10.one.auth.InvalidServerResponseError

internal object JsonKeys {
    /**
     * Reads documents that carry more fields than the SDK knows.
     */
    val ignoreUnknownKeys: Json = Json { ignoreUnknownKeys = true }
}

internal fun <T> parse(deserializer: DeserializationStrategy<T>, json: String): T =
    JsonKeys.ignoreUnknownKeys.decodeFromString(deserializer, json)

internal fun <T> fromJson(deserializer: DeserializationStrategy<T>, json: JsonElement): T =
    JsonKeys.ignoreUnknownKeys.decodeFromJsonElement(deserializer, json)

/**
 * Runs [block] on a response document; a missing or malformed artifact is reported as an invalid
 * server response.
 */
internal inline fun <T> JsonObject.catchingNotFound(block: JsonObject.() -> T): T = try {
    block()
} catch (e: NullPointerException) {
    throw InvalidServerResponseError("Artifact missing from the response", e)
} catch (e: NoSuchElementException) {
    throw InvalidServerResponseError(e.message ?: "Artifact missing from the response", e)
} catch (e: SerializationException) {
    throw InvalidServerResponseError("Artifact could not be read", e)
}
