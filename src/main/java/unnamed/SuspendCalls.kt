package unnamed

internal object SuspendCalls {
    suspend fun Provider2.awaitResult(): ApiResponse {
        val result = execute()
        // A response that carries an error is thrown instead of being returned.
        result.error?.let { throw it }
        return result
    }
}
