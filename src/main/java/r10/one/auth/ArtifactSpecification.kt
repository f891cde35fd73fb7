package r10.one.auth

import kotlinx.serialization.SerializationStrategy

/**
 * Represents a CAT artifact specification used in an artifact request.
 *
 * @param T The type of the configuration object for the artifact specification.
 * @param identifier A CAT artifact identifier that must identify the artifact to be requested.
 * @param configuration The configuration object.
 * @param serializer A serializer for serializing the configuration object.
 * @param allowSiblings Whether sibling identifiers are allowed.
 */
data class ArtifactSpecification<T : Any>(
    val identifier: String,
    val configuration: T,
    val serializer: SerializationStrategy<*>? = null,
    val allowSiblings: Boolean = false
)
