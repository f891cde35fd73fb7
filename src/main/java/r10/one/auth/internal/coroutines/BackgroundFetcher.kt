package r10.one.auth.internal.coroutines

import java.io.Closeable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

import r10.one.auth.GuestLoginError
import r10.one.auth.TimeoutError
import r10.one.auth.UserCancelledError

/**
 * Starts fetching as soon as it is constructed, so the first value is usually ready before anyone
 * awaits it.
 */
internal class BackgroundFetcher<T>(
    private val resourceName: String,
    coroutineScope: CoroutineScope = BackgroundJobScope,
    private val provider: suspend () -> T
) : Awaitable<T>, Closeable {

    /**
     * Null means no value yet. It is only ever set to a non-null value, so once published a value
     * stays, and a provider returning null counts as no value.
     */
    private val completedValue = MutableStateFlow<T?>(null)

    /**
     * Capacity 1 makes repeated awaitValue calls share one pending wake-up instead of queuing
     * several retry rounds.
     */
    private val wakeupChannel = Channel<Unit>(capacity = 1)
    private val backgroundJob: Job =
        coroutineScope.launch {
            runCatching {
                // runCatching keeps a startup failure from ending the job, so later wake-ups can
                // still retry.
                initialRetryGet()?.let { completedValue.value = it }
            }
            while (isActive) {
                runCatching {
                    // waits until awaitValue asks for another attempt
                    wakeupChannel.receive()
                    retryFetchInBackground()?.let { completedValue.value = it }
                }
            }
        }

    /**
     * Fetches data from upstream source with a timeout
     */
    private suspend fun fetchFromProvider(): T =
        withTimeout(60_000L) {
            provider()
        }

    /**
     * Attempts to acquire data upon object creation.
     *
     * Default retry policy:
     * - on failure retries after 500 ms
     * - doubles the delay after each failed attempt, up to 5 attempts
     * - stops early on [StopRetryException], [GuestLoginError] or [UserCancelledError]
     *
     * @return obtained value or null otherwise
     */
    private suspend fun initialRetryGet(): T? {
        val maxAttempts = 5
        // Delays between the five attempts are 500, 1000, 2000 and 4000 ms, so 7.5 s of waiting in
        // total, plus up to 60 s per fetch.
        var retryInMillis = 500L
        var attempt = 1
        var result: RetryResult<T>
        while (true) {
            listener?.logReceived("Retry $attempt after $retryInMillis ms")
            try {
                // A provider timeout is an Exception too, so it is retried like any other failure.
                result = fetchFromProvider().asSuccessResult()
                break
            } catch (e: StopRetryException) {
                "Failed obtaining $resourceName in background (on startup) on attempt $attempt"
                result = e.wrapped.asFailureResult()
                break
            } catch (e: GuestLoginError) {
                "Failed obtaining $resourceName in background (on startup) on attempt $attempt"
                result = e.asFailureResult()
                break
            } catch (e: UserCancelledError) {
                "Failed obtaining $resourceName in background (on startup) on attempt $attempt"
                result = e.asFailureResult()
                break
            } catch (e: Exception) {
                "Failed obtaining $resourceName in background (on startup) on attempt $attempt"
                if (attempt >= maxAttempts) {
                    result = e.asFailureResult()
                    break
                }
            }
            delay(retryInMillis)
            retryInMillis *= 2
            attempt++
        }
        return result.getOrNull()
    }

    /**
     * Retries fetching data in background, up to 3 attempts.
     *
     * Triggered when [BackgroundFetcher.awaitValue] is called
     * while no value is available yet.
     *
     * @return obtained value or null otherwise
     */
    private suspend fun retryFetchInBackground(): T? {
        // Attempts run back to back, with no delay between them.
        for (attempt in 1..3) {
            try {
                return fetchFromProvider()
            } catch (e: GuestLoginError) {
                return null
            } catch (e: UserCancelledError) {
                return null
            } catch (e: Exception) {
                "Failed obtaining $resourceName in background (re-triggered) on attempt $attempt"
            }
        }
        return null
    }

    /**
     * Waits up to 30 seconds for the background fetching to deliver a value,
     * asking the background job for another attempt first.
     *
     * @return obtained value
     * @throws TimeoutError if no value arrives in time
     */
    override suspend fun awaitValue(): T {
        completedValue.value?.let { return it }
        // trySend never suspends; failing here only means a wake-up is already queued.
        wakeupChannel.trySend(Unit)
            .onClosed {
                throw IllegalArgumentException("wakeupChannel should never be closed", it)
            }
            .onFailure {
                // a wake-up signal is already pending
            }
        // This 30 s limit is shorter than one 60 s fetch, so a caller can time out while an
        // attempt is still running; a later call may find its value.
        return withTimeoutOrNull(30_000L) {
            while (completedValue.first { it != null } == null) {
                // keep waiting until a non-null value is published
            }
            completedValue.first { it != null }
        } ?: throw TimeoutError("Timeout while waiting for background fetching of $resourceName")
    }

    override fun close() {
        // The channel stays open, so awaitValue after close times out rather than throwing, unless
        // a value was already published.
        backgroundJob.cancel()
    }

    override fun valueOrNull(): T? = completedValue.value
}
