/*
 * Turns CAT response bodies into results: fromJson decodes the success shape with the
 * JsonKeys.ignoreUnknownKeys decoder and attaches the originating ArtifactRequest, while mapError
 * decodes the error shape into a ServerError. mapError returns a ServerError for malformed bodies
 * instead of throwing.
 */
package r10.one.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import r10.one.auth.internal.JsonKeys

public data class ArtifactResponse internal constructor(
    internal val artifacts: JsonObject,
    internal val backendResponse: JsonObject?,
    internal val subjects: List<String>?,
    internal val artifactRequest: ArtifactRequest,
) {
    companion object {
        /**
         * Decoding throws SerializationException when artifacts is absent, since only
         * backend_response and subjects have null defaults.
         */
        fun fromJson(json: String, artifactRequest: ArtifactRequest): ArtifactResponse {
            return JsonKeys.ignoreUnknownKeys
                .decodeFromString(JsonSuccessModel.serializer(), json)
                .toArtifactResponse(artifactRequest)
        }

        fun mapError(statusCode: Int, json: String, cause: Throwable? = null): Error {
            val model = try {
                JsonKeys.ignoreUnknownKeys
                    .decodeFromString(JsonErrorModel.serializer(), json)
            } catch (e: SerializationException) {
                return ServerError(
                    statusCode,
                    cause,
                    "CAT Error $statusCode with invalid JSON response body: $json",
                    "invalid_json_response"
                )
            }
            // For status 400 and error invalid_request, the message is "CAT Error 400
            // invalid_request"; a description "bad" appends ": bad". The error field becomes the
            // code.
            return ServerError(
                statusCode,
                cause,
                if (model.description == null) "CAT Error $statusCode ${model.error}" else "CAT Error $statusCode ${model.error}: ${model.description}",
                model.error
            )
        }
    }

    @Serializable
    internal data class JsonSuccessModel(
        @SerialName("artifacts")
        val artifacts: JsonObject,

        @SerialName("backend_response")
        val backendResponse: JsonObject? = null,

        @SerialName("subjects")
        val subjects: List<String>? = null,
    ) {
        fun toArtifactResponse(artifactRequest: ArtifactRequest) =
            ArtifactResponse(artifacts, backendResponse, subjects, artifactRequest)
    }

    @Serializable
    internal data class JsonErrorModel(
        @SerialName("error")
        val error: String,

        @SerialName("description")
        val description: String? = null,
    )
}
