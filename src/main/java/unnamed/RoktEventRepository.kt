/*
 * Sends diagnostic events on the injected IO dispatcher. sendEvent builds a
 * DiagnosticRequestModel, converts it to a network request with DomainMapper, and posts it
 * together with the saved session. Any Exception thrown while mapping or posting is caught and
 * ignored, so callers never receive one.
 */
package unnamed

import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RoktEventRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
) : DiagnosticRepository {

    override suspend fun sendEvent(
        eventType: DiagnosticSource,
        stackTrace: String,
        severity: MessageLevel,
        sessionId: String?,
        campaignId: String?,
        additionalInformation: Map<String, String>?
    ) {
        // The call suspends until the request has been mapped and posted on ioDispatcher.
        withContext(ioDispatcher) {
            try {
                val request =
                    domainMapper
                        .toNetworkDiagnosticRequest(
                            buildRequest(
                                eventName = eventType.name,
                                stackTrace = stackTrace,
                                severity = severity,
                                sessionId = sessionId,
                                campaignId = campaignId,
                                additionalInformation = additionalInformation
                            )
                        )
                // The session is read when the event is sent, so each post carries the session
                // saved at that moment.
                datasource.postDiagnostics(
                    request,
                    sessionStore.getSavedSession()
                )
            } catch (_: Exception) {
                // PRAGMA: No-op
            }
        }
    }

    @Suppress("LongParameterList")
    private fun buildRequest(
        eventName: String,
        stackTrace: String,
        severity: MessageLevel,
        sessionId: String?,
        campaignId: String?,
        additionalInformation: Map<String, String>?
    ): DiagnosticRequestModel {
        // Keys are added in this order: sessionId, then campaignId, then the caller's map. Because
        // putAll runs last, a caller entry "sessionId"="b" overwrites an argument of "a". When
        // every input is null, the map is empty.
        val diagnosticAdditionalInfo = mutableMapOf<String, String>()
        sessionId?.let { diagnosticAdditionalInfo["sessionId"] = it }
        campaignId?.let { diagnosticAdditionalInfo["campaignId"] = it }
        additionalInformation?.let { diagnosticAdditionalInfo.putAll(it) }

        // The event name is wrapped in brackets, so a name ERROR becomes the code "[ERROR]".
        return DiagnosticRequestModel(
            code = "[$eventName]",
            stackTrace = stackTrace,
            severity = severity,
            additionalInformation = diagnosticAdditionalInfo
        )
    }

    companion object
}
