/*
 * Wraps a request's response flow so that, when retryOnError is set, a response with an offline
 * error is thrown as SharedException. That makes retryWhen collect the upstream flow again after
 * an exponentially growing delay.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RetryInterceptor (
    private val delayStrategy: DelayStrategy,
) : Interceptor {

    override fun intercept(
        request: RequestOptions,
        chain: Chain,
    ): Flow<ApiResponse> {
        // A null flag counts as false, and with both flags false the chain's flow is returned
        // untouched.
        val failFastIfOffline: Boolean = request.failFastIfOffline ?: false
        val retryOnError: Boolean = request.retryOnError ?: false

        if (!failFastIfOffline && !retryOnError) {
            return chain(request)
        }
        var retryAttempt = 0
        val upstream = chain(request)
        return flow {
            emitAll(upstream)
        }.onEach { response ->
            if (retryOnError && response.error?.isOffline() == true) {
                throw SharedException
            }
            // Any response that is not thrown resets the counter, so a later offline spell starts
            // its backoff from 2 seconds again.
            retryAttempt = 0
        }.retryWhen { cause, attempt ->
            if (cause is SharedException) {
                retryAttempt++
                // exponential backoff: wait 2^retryAttempt seconds before retrying
                delay(2.0.pow(retryAttempt).toDuration(DurationUnit.SECONDS))
                true
            } else {
                // Any other exception is not retried and reaches the collector.
                false
            }
        }
    }
}
