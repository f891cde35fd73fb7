/*
 * Runs an operation in a suspending retry loop and wraps the outcome in RetryResult, doubling the
 * wait after each ordinary exception until the attempt budget is used up. StopRetryException,
 * GuestLoginError and UserCancelledError end the loop at once. The extension helpers unwrap or
 * inspect the returned result.
 */
package r10.one.auth.internal.coroutines

import kotlinx.coroutines.delay
import r10.one.auth.GuestLoginError
import r10.one.auth.UserCancelledError
import r10.one.auth.providers.DebugFeedbackMethod

/**
 * When set, this is told before every attempt, including the first, which is logged with the
 * initial delay even though nothing has been waited yet.
 */
internal var listener: DebugFeedbackMethod? = null

internal fun Throwable.asFailureResult(): RetryResult<Nothing> = RetryResult.Failure(this)

internal fun <T> T.asSuccessResult(): RetryResult<T> = RetryResult.Success(this)

internal fun <T> RetryResult<T>.getOrNull(): T? = when (this) {
    is RetryResult.Success -> value
    is RetryResult.Failure -> null
}

internal fun <T> RetryResult<T>.getOrThrow(): T = when (this) {
    is RetryResult.Success -> value
    is RetryResult.Failure -> throw error
}

/**
 * Both hooks return the same result unchanged, so they can be chained.
 */
internal fun <T> RetryResult<T>.onFailure(block: (Throwable) -> Unit): RetryResult<T> {
    if (this is RetryResult.Failure) {
        block(error)
    }
    return this
}

internal fun <T> RetryResult<T>.onSuccess(block: (T) -> Unit): RetryResult<T> {
    if (this is RetryResult.Success) {
        block(value)
    }
    return this
}

internal suspend inline fun <T> retryExponentially(
    attempts: Int,
    initialDelayMs: Long = 500,
    onError: (attempt: Int, exception: Throwable) -> Unit = { _, _ -> },
    operation: () -> T,
): RetryResult<T> {
    var currentDelay = initialDelayMs
    var attempt = 1
    // the operation always runs at least once, even when attempts is below 1
    while (true) {
        listener?.logReceived("Retry $attempt after ${currentDelay} ms")
        try {
            return operation().asSuccessResult()
        } catch (e: StopRetryException) {
            onError(attempt, e)
            // onError sees the StopRetryException, but the caller gets the cause it wraps.
            return e.wrapped.asFailureResult()
        } catch (e: GuestLoginError) {
            // we never retry in case of this exception
            onError(attempt, e)
            return e.asFailureResult()
        } catch (e: UserCancelledError) {
            // we never retry in case of this exception
            onError(attempt, e)
            return e.asFailureResult()
        } catch (e: Exception) {
            onError(attempt, e)
            // With attempts 3 and the default 500 ms, the waits are 500 ms and then 1000 ms, and
            // the third failure is returned.
            if (attempt >= attempts) {
                return e.asFailureResult()
            }
        }

        delay(currentDelay)
        currentDelay *= 2
        attempt++
    }
}
