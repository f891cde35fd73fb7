package unnamed

/**
 * Told whether a file asked about exists.
 */
interface FileAvailabilityCallback {
    fun onResult(result: Boolean)
}
