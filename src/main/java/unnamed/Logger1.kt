package unnamed

interface Logger1 {
    fun onMessage(s: String)

    fun onError(error: Throwable)
}
