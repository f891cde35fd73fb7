package r10.one.auth

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer
import r10.one.auth.internal.JsonKeys

class ArtifactRequest {
    private val singles = mutableMapOf<String, JsonElement>()
    internal val collections = mutableMapOf<String, MutableList<JsonElement>>()

    /**
     * A serializer set on the specification takes precedence over the reified one.
     */
    inline fun <reified T> add(specification: ArtifactSpecification<T>) {
        add(specification.serializer ?: serializer<T>(), specification)
    }

    // Specifications allowing siblings are gathered into arrays; others replace any earlier entry.
    fun <T> add(serializer: KSerializer<T>, specification: ArtifactSpecification<T>) {
        val json = JsonKeys.ignoreUnknownKeys.d(serializer, specification.configuration)

        if (specification.allowSiblings) collections.getOrPut(specification.identifier) { mutableListOf() }.add(json)
        else singles[specification.identifier] = json
    }

    internal fun toJson(): JsonObject {
        // Singles and collections share one key space; on a clash the array wins, since the right
        // side of map plus overrides. A single "x" plus collected a and b yields "x": [a, b].
        return JsonObject(singles + collections.mapValues { (_, collection) -> JsonArray(collection) })
    }

    /**
     * Lets `+spec` stand for add(spec) inside a receiver block.
     */
    inline operator fun <reified T> ArtifactSpecification<T>.unaryPlus() {
        add(this)
    }
}
