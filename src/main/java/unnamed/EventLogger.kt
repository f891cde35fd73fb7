package unnamed

/**
 * The SDK's [DomainMapper].
 */
class EventLogger : DomainMapper {
    override fun map(request: EventRequestModel): NetworkEvent =
        NetworkEvent(
            sessionId = request.sessionId.orEmpty(),
            eventType = request.eventType,
            parentGuid = request.parentGuid.orEmpty(),
            token = request.token.orEmpty(),
            pageInstanceGuid = request.pageInstanceGuid.orEmpty(),
            instanceGuid = request.instanceGuid,
            objectData = request.objectDataModel?.let {
                NetworkObjectData(it.durationMs, it.isSupported, it.trigger, it.browserType)
            },
            attributes = request.attributes.map { KeyValue(it.key, it.value) },
            metadata = request.metadata?.map { KeyValue(it.key, it.value) }.orEmpty(),
        )

    override fun toNetworkDiagnosticRequest(request: DiagnosticRequestModel): NetworkDiagnosticRequest =
        NetworkDiagnosticRequest(
            code = request.code,
            stackTrace = request.stackTrace,
            severity = request.severity,
            additionalInformation = request.additionalInformation,
        )
}
