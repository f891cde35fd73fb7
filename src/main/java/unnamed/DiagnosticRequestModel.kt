package unnamed

/**
 * A model containing the stack trace of the error, and additional tags for the diagnostics report.
 */
data class DiagnosticRequestModel(
    val code: String,
    val stackTrace: String,
    val severity: MessageLevel,
    val additionalInformation: Map<String, String>
)
