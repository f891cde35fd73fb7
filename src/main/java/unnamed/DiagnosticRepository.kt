package unnamed

/**
 * Sends the SDK's diagnostic reports to the API.
 */
interface DiagnosticRepository {
    suspend fun sendEvent(
        eventType: DiagnosticSource,
        stackTrace: String,
        severity: MessageLevel,
        sessionId: String?,
        campaignId: String?,
        additionalInformation: Map<String, String>?,
    )

    suspend fun logDiagnostic(
        source: DiagnosticSource,
        message: String,
        level: MessageLevel = MessageLevel.ERROR,
        sessionId: String? = null,
        attributes: Map<String, String>? = null,
    ) = sendEvent(source, message, level, sessionId, null, attributes)
}
