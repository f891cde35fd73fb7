package unnamed

/**
 * The view state of a [BaseViewModel]: loading, idle, a success value or an error.
 */
sealed class Result<out T> {
    object Loading : Result<Nothing>()
    object Idle : Result<Nothing>()
    data class Success<T>(val value: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}
