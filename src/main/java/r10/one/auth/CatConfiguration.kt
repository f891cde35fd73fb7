package r10.one.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import r10.one.auth.internal.parse
import r10.one.auth.network.throwIfError
import kotlinx.coroutines.Dispatchers
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.request.url
import kotlinx.coroutines.withContext

/**
 * Configuration information from the CAT service.
 *
 * This data class includes selected metadata obtained from calling its
 * `/api/v1/discovery/configuration` endpoint.
 *
 * @property [batchEndpoint] the batch endpoint URL, if provided.
 * @property [credentialEncryptionEndpoint] the credential encryption endpoint URL, if provided.
 */
@Serializable
public data class CatConfiguration(
    @SerialName("batch_endpoint")
    val batchEndpoint: String?,
    @SerialName("credential_encryption_endpoint")
    val credentialEncryptionEndpoint: String?
) {
    /**
     * Singleton functions.
     */
    public companion object {
        /**
         * Discovers the [CatConfiguration] of the
         * ID service under [baseUrl].
         *
         * @param [baseUrl] the base URL of the ID service's API.
         * @return [CatConfiguration] from the ID service.
         * @exception the error built by [fromDiscoveryError] if the
         *   [baseUrl] couldn't be accessed or the discovery
         *   response couldn't be parsed properly.
         */
        public suspend fun discover(
            baseUrl: String = "https://token.id.example"
        ): CatConfiguration {
            val client = DefaultClientBuilder.defaultHttpClient
            return discover(baseUrl =  baseUrl, httpClient = client)
        }

        /**
         * Runs on Dispatchers.IO. Sending, status check with body read, and parsing each have
         * their own try, and every failure is rethrown through fromDiscoveryError with baseUrl, so
         * callers get one error type whichever step fails.
         */
        internal suspend fun discover(baseUrl: String, httpClient: HttpClient): CatConfiguration = withContext(Dispatchers.IO) {
            // baseUrl is joined as is, so it must not end with a slash.
            val catUrl = "$baseUrl/api/v1/discovery/configuration"
            val response = try {
                val request = HttpRequestBuilder().also {
                    it.url(catUrl)
                    it.method = HttpMethod.Get
                }
                HttpStatement(request, httpClient).execute()
            } catch (e: Exception) {
                throw fromDiscoveryError(e, baseUrl)
            }
            val data = try {
                // Reads the response body as text with the default charset.
                response.throwIfError().bodyAsText()
            } catch (e: Exception) {
                throw fromDiscoveryError(e, baseUrl)
            }
            return@withContext try {
                val parsed = parse(CatConfiguration.serializer(), data)
                // The raw body is cached only after it parsed, keyed by the exact baseUrl string,
                // so getCachedConfig never sees a body that failed here.
                serviceCache.set(baseUrl, data)
                parsed
            } catch (e: Exception) {
                throw fromDiscoveryError(e, baseUrl)
            }
        }

        /**
         * Returns a cached [CatConfiguration] object from the [baseUrl], if it has already been
         * fetched previously, or null if none is cached or it can't be parsed.
         */
        public fun getCachedConfig(baseUrl: String): CatConfiguration? {
            // A cache miss and a parse failure both give null; no exception escapes.
            return runCatching {
                serviceCache.get(baseUrl)?.let { parse(CatConfiguration.serializer(), it) }
            }.getOrNull()
        }
    }
}
