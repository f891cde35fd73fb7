package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.math.pow
import kotlinx.coroutines.delay
import retrofit2.HttpException

/*
 * API retry logic with exponential backoff.
 * By default this retries ONLY on:
 *  - Timeout (TimeoutException)
 *  - Server errors (HTTP 500, 502, 503)
 *
 * It does NOT retry on:
 *  - HTTP 4xx errors
 *  - Any other error
 */

/**
 * Pure predicate: decides whether a throwable is retryable.
 */
fun isRetryable(throwable: Throwable): Boolean {
    // && binds tighter than ||, so any TimeoutException qualifies, but an HttpException only with
    // code 500, 502 or 503.
    return throwable is TimeoutException ||
           throwable is HttpException &&
           (throwable.code() == 500 || throwable.code() == 502 || throwable.code() == 503)
}

/**
 * Executes an API call with exponential backoff retry.
 *
 * @param fallback Returned instead of rethrowing when the call finally fails; null means rethrow.
 * @param maxAttempts Total number of attempts (default: 3)
 * @param delayStrategy Pluggable delay strategy — default is exponential backoff.
 * @param shouldRetry Pluggable predicate — default retries timeouts and HTTP 500, 502, 503.
 */
suspend fun <T> retry(
    fallback: T? = null,  // ✅ null means rethrow, non-null means return fallback on failure
    maxAttempts: Int = 3,
    delayStrategy: (attempt: Int) -> Long = { attempt -> (100L * 2.0.pow(attempt - 1)).toLong() },
    shouldRetry: (Throwable) -> Boolean = { throwable -> isRetryable(throwable) },
    action: suspend () -> T
): T {
    return try {
        var attempt = 0

        // The loop makes at most maxAttempts - 1 guarded tries. With the defaults, failures wait
        // 100 ms, then 200 ms, before the third call. A maxAttempts of 1 or less skips the loop.
        while (attempt < maxAttempts - 1) {
            try {
                return action()
            } catch (throwable: Exception) {
                // Cancellation is rethrown so it is never retried or replaced by the fallback.
                if (throwable is CancellationException) throw throwable
                if (shouldRetry(throwable)) {
                    val delay = delayStrategy(attempt + 1)
                    delay(delay)
                    attempt++
                } else {
                    throw throwable
                }
            }
        }
        // The final attempt is not guarded. Its exception goes to the outer catch, as do
        // non-retryable ones thrown above.
        action()
    } catch (throwable: Exception) {
        if (throwable is CancellationException) throw throwable
        // A null fallback cannot be returned, so with a nullable T, null always means rethrow.
        if (fallback != null) return fallback  // ✅ return fallback instead of throwing
        throw throwable
    }
}
