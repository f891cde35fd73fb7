package unnamed

/**
 * Maps the SDK's event and diagnostic models to the API's.
 */
interface DomainMapper {
    fun map(request: EventRequestModel): NetworkEvent

    fun toNetworkDiagnosticRequest(request: DiagnosticRequestModel): NetworkDiagnosticRequest
}
