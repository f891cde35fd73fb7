package unnamed

/**
 * Fetches the SDK's settings from the API when the SDK starts.
 */
interface Initializer {
    suspend fun init(): NetworkInitResponse
}
