/*
 * Runs each RoktNetworkDataSource call on the injected IO dispatcher by delegating to RoktApi.
 * Only the experience fetch and init are wrapped in retry; the other calls are passed through
 * once.
 */
package unnamed

import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.api.RoktApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Performs the Rokt API calls on the IO dispatcher.
 */
class ApiNetworkDataSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val api: RoktApi,
) : RoktNetworkDataSource {
    override suspend fun getExperience(request: ExperienceRequest, locale: String?): ExperienceResponse =
        withContext(ioDispatcher) {
            val response = retry {
                api.experience(locale, request)
            }
            val body = response.body()
            // A successful status with a null body also throws, so callers get either a body or an
            // exception.
            if (response.isSuccessful && body != null) {
                body.apply {
                    // Copies the experience-type response header onto the body before returning
                    // it; if the header is absent the field is set to null.
                    experienceTypeHeader = response.headers()[ROKT_EXPERIENCE_TYPE]
                }
            } else {
                throw IllegalStateException(response.message())
            }
        }

    override suspend fun postEvents(
        events: List<NetworkEvent>,
        locale: String?,
    ) {
        // Whatever postEvents returns is dropped, so this method yields Unit and callers cannot
        // inspect the response.
        withContext(ioDispatcher) { api.postEvents(locale, events) }
    }

    override suspend fun getCustomFont(locale: String?) =
        withContext(ioDispatcher) { api.getCustomFont(locale) }

    override suspend fun getRoktIcons(locale: String?) =
        withContext(ioDispatcher) { api.getRoktIcons(locale) }

    override suspend fun postDiagnostics(diagnostics: DiagnosticsBody, locale: String?) {
        withContext(ioDispatcher) { api.postDiagnostics(locale, diagnostics) }
    }

    override suspend fun postTimings(timings: TimingsBody, locale: String?, requestId: String?, clientSessionId: String?) {
        withContext(ioDispatcher) { api.postTimings(locale, requestId, clientSessionId, timings) }
    }

    /**
     * Returns whatever retry returns after wrapping api.init.
     */
    override suspend fun init() =
        withContext(ioDispatcher) {
            retry {
                api.init()
            }
        }

    companion object {
        private const val ROKT_EXPERIENCE_TYPE = "rokt-experience-type"
    }
}
