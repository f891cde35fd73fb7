package unnamed

/**
 * Requests Pitari access tokens through the SDK's request sender.
 */
internal class AccessTokenService private constructor(val requestSender: HttpRequestSender) {
    companion object {
        fun create(requestSender: HttpRequestSender) = AccessTokenService(requestSender)
    }
}
