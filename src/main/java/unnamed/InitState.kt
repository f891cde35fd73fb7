package unnamed

/**
 * Whether the SDK finished its start; placements load only once it is INITIALZED.
 */
enum class InitState {
    INITIALZED,
    INIT_FAILED,
}
