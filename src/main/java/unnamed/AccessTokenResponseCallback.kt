package unnamed

/**
 * Reads the access token from a 2xx answer; any other answer is reported as the server's error.
 */
internal class AccessTokenResponseCallback(
    private val service: AccessTokenService,
    private val callback: AccessTokenCallback
) : ResultCallback4 {

    private val resultCallback = object : ResultCallback3 {
        override fun onSuccess(value: Any?) {
            if (value is String) callback.onSuccess(value) else callback.onError(value as? Throwable ?: Throwable(value.toString()))
        }

        override fun onError(throwable: Throwable) {
            callback.onError(throwable)
        }
    }

    override fun onFailure(errorCode: Int, message: String?) {
        if (errorCode in 200..299) {
            AccessTokenFetcher.create().onResult(message, resultCallback)
        } else {
            ServerErrorHandler().onResult(message, resultCallback)
        }
    }

    override fun onError(throwable: Throwable) {
        callback.onError(throwable)
    }
}
