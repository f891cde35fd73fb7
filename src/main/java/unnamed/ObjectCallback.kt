package unnamed

interface ObjectCallback {
    fun onError(error: Throwable)

    fun onMessage(s: String, obj: Any)
}
