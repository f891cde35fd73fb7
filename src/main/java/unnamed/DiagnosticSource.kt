package unnamed

/**
 * Where a diagnostic report comes from; its name is sent as the report's code.
 */
enum class DiagnosticSource {
    CACHE_HIT,
    VIEW,
    EVENT,
    ERROR,
}
