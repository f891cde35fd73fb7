package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed explicitly, so moving or renaming this class keeps its serialized
 * identifier unchanged.
 */
@Serializable
@SerialName("com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest")
data class NetworkDiagnosticRequest(
    /**
     * Error code which distinguishes it from other errors
     */
    val code: String,
    /**
     * Raw stack trace of thrown exception
     */
    val stackTrace: String,
    /**
     * Severity level of error
     */
    val severity: Severity,
    /**
     * Additional key-value information about the error.
     */
    val additionalInformation: Map<String, String> = emptyMap()
)
