/*
 * Holds a retry outcome: either the produced value or the thrown error.
 */
package r10.one.auth.internal.coroutines

sealed class RetryResult<out T> {
    data class Success<out T>(val value: T) : RetryResult<T>()

    data class Failure(val error: Throwable) : RetryResult<Nothing>()
}
