/*
 * Exposes an identity service's endpoints, token authority and supported scopes, claims and UI
 * locales, and loads them through the companion's from on the IO dispatcher. A cached
 * configuration is returned at once when one exists and a CAT configuration is cached for its
 * token authority. Otherwise the document is fetched and its CAT configuration discovered before
 * returning. Serving from cache also starts a background refresh in BackgroundJobScope.
 */
package r10.one.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import r10.one.auth.internal.ServiceConfigurationDocumentModel
import r10.one.auth.internal.coroutines.BackgroundJobScope
import io.ktor.client.HttpClient

public interface ServiceConfiguration {

    public val authorizationEndpoint: String

    public val tokenEndpoint: String

    public val revocationEndpoint: String?

    public var tokenAuthority: String?

    public val supportedScopes: Set<String>?

    public val supportedClaims: Set<String>?

    public val supportedUILocales: Set<String>?

    public val issuer: String?

    public fun clearCache() {
        serviceCache.clear()
    }

    public companion object {
        public suspend fun from(
            baseUrl: String = "https://login.account.example/"
        ): ServiceConfiguration = from(
            baseUrl = baseUrl,
            httpClient = DefaultClientBuilder.defaultHttpClient
        )

        internal suspend fun from(
            baseUrl: String,
            httpClient: HttpClient
        ): ServiceConfiguration = withContext(Dispatchers.IO) {
            val serviceConfigProvider = ServiceConfigurationProvider.OpenID(
                baseUrl = baseUrl,
                httpClient = httpClient
            )

            val cachedServiceConfiguration = serviceConfigProvider.getCachedConfig()
            // Both caches must hit: a missing cached configuration or a null token authority
            // leaves cachedCatConfiguration null and forces a server fetch.
            val tokenAuthority = cachedServiceConfiguration?.tokenAuthority
            val cachedCatConfiguration =
                tokenAuthority?.let { CatConfiguration.getCachedConfig(it) }

            // Serve the cached configuration and refresh it in the background.
            if (cachedCatConfiguration != null) {
                // Only the document model can carry the CAT configuration, so any other cached
                // type makes this chain null and falls through to the server path.
                cachedServiceConfiguration?.takeIf {
                    it is ServiceConfigurationDocumentModel
                }?.apply {
                    this as ServiceConfigurationDocumentModel
                    catConfiguration = cachedCatConfiguration
                    // The refresh is launched before returning, so the caller gets the cached
                    // object while the fetch runs separately.
                    updateCachedConfig(
                        baseUrl = baseUrl,
                        httpClient = httpClient
                    )
                }?.let {
                    return@withContext it
                }
            }

            serviceConfigurationFromServer(
                baseUrl = baseUrl,
                httpClient = httpClient
            )
        }

        private suspend fun serviceConfigurationFromServer(
            baseUrl: String,
            httpClient: HttpClient
        ): ServiceConfiguration {
            val serviceConfigProvider = ServiceConfigurationProvider.OpenID(
                baseUrl = baseUrl,
                httpClient = httpClient
            )
            // The fetched document must have a token authority, since a null value makes !! throw
            // NullPointerException; CAT discovery finishes before the configuration is returned.
            return serviceConfigProvider.get().also { config ->
                val catConfiguration = CatConfiguration.discover(
                    config.tokenAuthority!!,
                    httpClient
                )
                if (config is ServiceConfigurationDocumentModel) {
                    config.catConfiguration = catConfiguration
                }
            }
        }

        private suspend fun updateCachedConfig(
            baseUrl: String,
            httpClient: HttpClient,
        ) {
            BackgroundJobScope.launch {
                // runCatching captures failures of the background refresh, and its result is not
                // used, so those failures never reach the caller of from.
                runCatching {
                    serviceConfigurationFromServer(
                        baseUrl = baseUrl,
                        httpClient = httpClient
                    )
                }
            }
        }
    }
}
