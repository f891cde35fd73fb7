package unnamed

/**
 * Failures raised inside the push SDK.
 */
open class PushException(message: String) : Exception(message) {
    /**
     * A push whose payload yields no tracking identifier.
     */
    class TrackingIdException(message: String) : PushException(message)
}
