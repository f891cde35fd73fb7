package unnamed

/**
 * Sends the SDK's events to the API, each once.
 */
interface EventRepository {
    fun markEventsSent(sentEventHashes: Set<String>)

    suspend fun emitSignal(
        signalType: TrackingSignal,
        sessionId: String?,
        parentGuid: String?,
        token: String?,
        timestamp: Long? = null,
        pageInstanceGuid: String? = null,
        signalContext: ObjectDataModel? = null,
        attributes: List<EventAttribute> = emptyList(),
        metadata: List<EventAttribute>? = null,
    )

    suspend fun sendEvent(
        signal: TrackingSignal,
        sessionId: String?,
        parentGuid: String?,
        audienceToken: String?,
        timestamp: Long? = null,
        componentInstanceGuid: String? = null,
        eventAttributes: List<EventAttribute> = emptyList(),
        eventData: List<EventAttribute> = emptyList(),
    ) = emitSignal(
        signalType = signal,
        sessionId = sessionId,
        parentGuid = parentGuid,
        token = audienceToken,
        timestamp = timestamp,
        pageInstanceGuid = componentInstanceGuid,
        attributes = eventAttributes + eventData,
    )

    suspend fun signalCartItemInstantPurchase(pluginId: String, catalogItemId: String, success: Boolean): Unit?

    suspend fun uploadDiagnostics(events: List<NetworkEvent>)
}
