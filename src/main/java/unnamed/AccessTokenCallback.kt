package unnamed

interface AccessTokenCallback {
    fun onError(e: Throwable)

    fun onSuccess(accessToken: String)
}
