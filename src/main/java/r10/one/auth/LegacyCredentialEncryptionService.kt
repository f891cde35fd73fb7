package r10.one.auth

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.Serializable
import r10.one.auth.internal.Ed25519KeyPair
import r10.one.auth.internal.JsonKeys
import r10.one.auth.internal.ServiceConfigurationDocumentModel
import r10.one.auth.network.throwIfError

/**
 * Encrypts a legacy login for the authorization request at the CAT credential encryption
 * endpoint; without that endpoint the credential is not sent.
 */
internal class LegacyCredentialEncryptionService(
    private val serviceConfiguration: ServiceConfiguration,
    private val clientId: String,
    private val httpClient: HttpClient,
) {
    @Serializable
    internal data class EncryptedCredential(val credential: String)

    @Serializable
    private data class EncryptionRequest(val client_id: String, val user_id: String, val password: String, val cepk: String)

    suspend fun encryptCredentials(legacyCredential: LegacyCredential, keyPair: Ed25519KeyPair): EncryptedCredential? {
        val endpoint = (serviceConfiguration as? ServiceConfigurationDocumentModel)
            ?.catConfiguration?.credentialEncryptionEndpoint ?: return null
        val body = JsonKeys.ignoreUnknownKeys.encodeToString(
            EncryptionRequest.serializer(),
            EncryptionRequest(clientId, legacyCredential.userId, legacyCredential.password, keyPair.publicKeyExchangeFormat()),
        )
        val response = httpClient.post(endpoint) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.throwIfError()
        return JsonKeys.ignoreUnknownKeys.decodeFromString(EncryptedCredential.serializer(), response.bodyAsText())
    }
}
