/*
 * Builds a JSON object from artifact specifications, with each configuration encoded under its
 * identifier. The reified add and the unary plus operator use the specification's own serializer
 * when set, otherwise the serializer for T. toJson merges single entries with the gathered arrays.
 * If an identifier sits in both maps, the array wins, since the right side of plus overrides.
 */
package r10.one.auth

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer
import r10.one.auth.internal.JsonKeys

class ArtifactRequest {
    private val singles = mutableMapOf<String, JsonElement>()
    internal val collections = mutableMapOf<String, MutableList<JsonElement>>()

    inline fun <reified T : Any> add(specification: ArtifactSpecification<T>) {
        add(specification.serializer ?: serializer<T>(), specification)
    }

    // Specifications allowing siblings are gathered into arrays; others replace any earlier entry.
    fun <T : Any> add(serializer: SerializationStrategy<*>, specification: ArtifactSpecification<T>) {
        @Suppress("UNCHECKED_CAST")
        val json = JsonKeys.ignoreUnknownKeys.encodeToJsonElement(serializer as SerializationStrategy<T>, specification.configuration)

        if (specification.allowSiblings) collections.getOrPut(specification.identifier) { mutableListOf() }.add(json)
        else singles[specification.identifier] = json
    }

    internal fun toJson(): JsonObject {
        return JsonObject(singles + collections.mapValues { (_, collection) -> JsonArray(collection) })
    }

    inline operator fun <reified T : Any> ArtifactSpecification<T>.unaryPlus() {
        add(this)
    }
}
