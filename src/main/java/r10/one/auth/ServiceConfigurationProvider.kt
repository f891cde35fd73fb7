/*
 * Supplies a ServiceConfiguration through a single suspend get(), either from a held value, from a
 * base URL, or by fetching an OpenID discovery document. In the OpenID case, the document is
 * downloaded and parsed on the IO dispatcher. Its raw text is then stored in serviceCache under
 * the base URL, so getCachedConfig can rebuild a configuration later without a network call.
 */
package r10.one.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r10.one.auth.internal.ServiceConfigurationDocumentModel
import r10.one.auth.internal.parse
import r10.one.auth.network.throwIfError
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.request.url

sealed class ServiceConfigurationProvider {
    data class Wrapped(val configuration: ServiceConfiguration) : ServiceConfigurationProvider() {
        override suspend fun get(): ServiceConfiguration = configuration
    }

    data class WrappedFromUrl(val baseUrl: String) : ServiceConfigurationProvider() {
        override suspend fun get(): ServiceConfiguration {
            return ServiceConfiguration.from(baseUrl)
        }
    }

    data class OpenID(
        val baseUrl: String,
        val httpClient: HttpClient
    ) : ServiceConfigurationProvider() {
        /**
         * Casts the parse result to the document model, and get() returns that same value as its
         * ServiceConfiguration.
         */
        private fun getDocumentModel(it: String) =
            parse(ServiceConfigurationDocumentModel.serializer(), it) as ServiceConfigurationDocumentModel

        override suspend fun get(): ServiceConfiguration = withContext(Dispatchers.IO) {
            // For a baseUrl of B, the request goes to B/.well-known/openid-configuration.
            val configUrl = "${baseUrl}/.well-known/openid-configuration"
            try {
                val req = HttpRequestBuilder().apply {
                    url(configUrl)
                    method = HttpMethod.Get
                }
                // The response passes through throwIfError before its body is read as text and
                // parsed.
                HttpStatement(req, httpClient).execute()
                    .throwIfError()
                    .bodyAsText()
                    .let {
                        val documentModel = getDocumentModel(it)
                        // The text is stored only after it parses, so a document that fails to
                        // parse here is not cached.
                        serviceCache.set(baseUrl, it)
                        documentModel
                    }
            } catch (e: Exception) {
                // A failure in the request, the status check, parsing or caching is rethrown as
                // the exception that fromDiscoveryError builds for this baseUrl.
                throw fromDiscoveryError(e, baseUrl)
            }
        }

        // Returns null when nothing is cached or the cached document cannot be parsed.
        fun getCachedConfig(): ServiceConfiguration? {
            return kotlin.runCatching {
                // Reads under the same baseUrl key that get() writes.
                serviceCache.get(baseUrl)?.run {
                    getDocumentModel(this)
                }
            }.getOrNull()
        }
    }

    abstract suspend fun get(): ServiceConfiguration
}
