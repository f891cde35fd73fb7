package unnamed

interface ApiErrorListener {
    fun onError(throwable: Throwable)
}
