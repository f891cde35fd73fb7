package unnamed

/**
 * Receives the answer of a Pitari request: every HTTP answer with its status code and body
 * through onFailure, a failure to reach the server through onError.
 */
interface ApiCallback : ResultCallback4, ApiErrorListener {
    override fun onError(throwable: Throwable)
}
