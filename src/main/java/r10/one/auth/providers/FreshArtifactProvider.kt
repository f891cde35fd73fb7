/*
 * Keeps one expiring artifact cached and refreshed by a single background loop that fetches it
 * through a session. Callers read a shared state flow and post change requests into a bounded
 * channel. The loop drains the view of that channel returned by compress, decides for each request
 * whether to refetch, invalidate or ignore, and publishes the result back to the flow. Waiters
 * suspend on the flow until a Valid state passes their own acceptance test, or until an Error or
 * RequireMediation state ends the wait. close() stops the loop, and any request sent after that
 * throws.
 */
package r10.one.auth.providers

import java.io.Closeable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import r10.one.auth.ExpiringArtifact
import r10.one.auth.FailedConditionError
import r10.one.auth.GuestLoginError
import r10.one.auth.Session
import r10.one.auth.UserCancelledError
import r10.one.auth.fetchers.ArtifactFetcher
import r10.one.auth.internal.Log
import r10.one.auth.internal.coroutines.RetryResult
import r10.one.auth.internal.coroutines.StopRetryException
import r10.one.auth.internal.coroutines.asFailureResult
import r10.one.auth.internal.coroutines.asSuccessResult
import r10.one.auth.internal.coroutines.compress
import r10.one.auth.internal.coroutines.getOrThrow
import r10.one.auth.internal.coroutines.listener
import r10.one.auth.internal.coroutines.onFailure
import r10.one.auth.internal.secondsLeft
import r10.one.auth.internal.ttlPercentageLeft
import r10.one.auth.lastMediatedSecondsAgo
import r10.one.auth.session.MediationMode
import r10.one.auth.session.SessionMediationOptions

/**
 * Building an instance launches the fetch loop at once in the session provider's scope, so the
 * loop lives as long as that scope or until close().
 */
public abstract class FreshArtifactProvider<A : ExpiringArtifact, F : ArtifactFetcher<A>> internal constructor(
    options: FreshArtifactOptions<A, F>
) : ArtifactProvider<A>, Closeable {

    private val sessionProvider = options.sessionProvider;
    private val fetcher = options.fetcher;
    private val coroutineScope = sessionProvider.coroutineScope;
    /**
     * Percentage of TTL remaining below which a refresh is wanted. A value of 100 or more turns
     * off the IGNORE branch of shouldRefresh, so every request against a valid artifact refetches
     * it.
     */
    private val refreshTtlPercentage = options.refreshTtlPercentage;
    private val minSecondsBeforeBlockingRefresh = options.minSecondsBeforeBlockingRefresh;

    private companion object {
        /**
         * Bounds only fetcher.fetch. Getting the session in singleFetchAttempt runs outside this
         * timeout.
         */
        private const val SINGLE_RETRY_ATTEMPT_TIMEOUT_MS = 15_000L;
    }

    private val descriptor = options.fetcher.descriptor;

    /**
     * Worked example: with minSecondsBeforeBlockingRefresh = 60, an artifact with 45 seconds left
     * expires soon and one with 90 does not.
     */
    private fun ExpiringArtifact.expiresSoon(): Boolean = secondsLeft < minSecondsBeforeBlockingRefresh;

    /**
     * Decision for one request: IGNORE keeps the current state, REFRESH refetches, and INVALIDATE
     * forgets the loop's cached state and then refetches.
     */
    private enum class ShouldRefreshResult {
        IGNORE,
        REFRESH,
        INVALIDATE,
    }

    /**
     * The mediation carried by each request is passed to the session lookup when the loop fetches.
     */
    internal sealed class ArtifactStateChangeRequest {
        abstract val mediation: SessionMediationOptions;
        object UpdateIfNeeded : ArtifactStateChangeRequest() {
            override val mediation: SessionMediationOptions
                get() = SessionMediationOptions.NO_MEDIATION;

            override fun toString(): String {
                return "UpdateIfNeeded";
            }
        }

        data class UpdateWithMediation(override val mediation: SessionMediationOptions) : ArtifactStateChangeRequest() {
            override fun toString(): String {
                return "UpdateWithMediation(mode=${mediation.mode})";
            }
        }

        data class ForceRefresh(override val mediation: SessionMediationOptions) : ArtifactStateChangeRequest() {
            override fun toString(): String {
                return "UpdateWithMediation(mode=${mediation.mode})";
            }
        }
    }

    private sealed class ArtifactState<out A : ExpiringArtifact> {

        val typeString get() = when (this) {
            None -> "None";
            is RequireMediation -> "RequireMediation $throwable";
            is Valid -> "Valid";
            is Error -> "Error $throwable";
        }

        object None : ArtifactState<Nothing>()
        data class RequireMediation(val throwable: Throwable) : ArtifactState<Nothing>();
        data class Error(val throwable: Throwable) : ArtifactState<Nothing>();
        data class Valid<A : ExpiringArtifact>(
            val artifact: A,
            val sourceSession: Session,
        )
            : ArtifactState<A>();
    }

    /**
     * Starts as None. Callers also write None here to hide a stale state from waiters.
     */
    private val artifactState = MutableStateFlow<ArtifactState<A>>(ArtifactState.None);
    /**
     * Buffer of 5. requestArtifactStateChange uses trySend, so requests beyond a full buffer are
     * dropped rather than suspending the caller.
     */
    private val artifactStateChannel = Channel<ArtifactStateChangeRequest>(5);
    private val artifactStateSend: SendChannel<ArtifactStateChangeRequest> = artifactStateChannel;

    private val artifactStateInbox: ReceiveChannel<ArtifactStateChangeRequest> =
        (artifactStateSend as ReceiveChannel<ArtifactStateChangeRequest>).compress(coroutineScope) { it };

    private object LocalLog {
        private const val LOG_TAG = "r10.one.auth.providers";
        inline fun d(e: Throwable? = null, message: () -> String) {
            with(Log) {
                if (android.util.Log.isLoggable(LOG_TAG, android.util.Log.DEBUG))
                    android.util.Log.println(android.util.Log.DEBUG, LOG_TAG, "${message()}${e?.stackTraceAsString().orEmpty()}")
            }
        }

        inline fun w(e: Throwable? = null, message: () -> String) {
            with(Log) {
                if (android.util.Log.isLoggable(LOG_TAG, android.util.Log.WARN))
                    android.util.Log.println(android.util.Log.WARN, LOG_TAG, "${message()}${e?.stackTraceAsString().orEmpty()}")
            }
        }
    }

    /**
     * lastSeen is the loop's own copy of the state. Callers may reset the flow to None without
     * changing it, so shouldRefresh decides from what the loop last fetched.
     */
    private val fetchJob = coroutineScope.launch(Dispatchers.Default) {
        LocalLog.d { "[${descriptor.humanizedName}] Starting initial fetch" };
        var lastSeen: ArtifactState<A> = ArtifactState.None;
        artifactState.value = lastSeen;
        requireNotNull(artifactStateInbox) { "Artifact state inbox was null" };
        while (true) {
            val nextChangeRequest = artifactStateInbox.receive();
            val shouldRefresh = shouldRefresh(
                currentState = lastSeen,
                changeRequest = nextChangeRequest,
            );

            LocalLog.d { "[${descriptor.humanizedName}] Received refresh request $nextChangeRequest: $shouldRefresh" };
            // After invalidation the request is never IGNORE, so the refetch below always follows.
            if (shouldRefresh == ShouldRefreshResult.INVALIDATE) {
                lastSeen = ArtifactState.None;
            }
            if (shouldRefresh != ShouldRefreshResult.IGNORE) {
                // retryFetch turns failures into an Error state, so a failed fetch is published as
                // Error and the loop keeps running.
                val state = retryFetch(mediation = nextChangeRequest.mediation);
                LocalLog.d { "[${descriptor.humanizedName}] Updated to ${state.typeString}" };
                lastSeen = state;
                artifactState.value = state;
            }
        }
    }

    private suspend inline fun retryFetch(
        mediation: SessionMediationOptions = SessionMediationOptions.NO_MEDIATION,
    ): ArtifactState<A> = runCatching {
        LocalLog.d { "[${descriptor.humanizedName}] Retrying fetch" };
        // Attempts 1 to 4 that fail with a general exception wait 500, 1000, 2000 and 4000 ms (7.5
        // s in total). A failure on attempt 5 is returned as the result.
        var delayMs = 500L;
        var attempt = 1;
        var result: RetryResult<ArtifactState<A>>;
        while (true) {
            listener?.logReceived("Retry $attempt after $delayMs ms");
            // StopRetryException (unwrapped), GuestLoginError and UserCancelledError end the loop
            // after one attempt. These are caught before the general Exception branch, so they are
            // never retried.
            result = try {
                singleFetchAttempt(mediation).asSuccessResult();
            } catch (e: StopRetryException) {
                e.wrapped.asFailureResult();
            } catch (e: GuestLoginError) {
                e.asFailureResult();
            } catch (e: UserCancelledError) {
                e.asFailureResult();
            } catch (e: Exception) {
                // other failures are retried up to 5 attempts with a doubling delay
                if (attempt < 5) {
                    delay(delayMs);
                    delayMs *= 2;
                    attempt++;
                    continue;
                }
                e.asFailureResult();
            };
            break;
        }
        // A failure is rethrown here, caught by the outer runCatching, logged there and mapped to
        // ArtifactState.Error.
        result.onFailure { LocalLog.w(it) { "[${descriptor.humanizedName}] Failed to fetch" } }.getOrThrow();
    }.onFailure {
        LocalLog.w(it) { "[${descriptor.humanizedName}] Failed to fetch (top-level)" };
    }.getOrElse { ArtifactState.Error(it) };

    @Throws(r10.one.auth.Error::class)
    private suspend inline fun singleFetchAttempt(mediation: SessionMediationOptions): ArtifactState<A> {
        return try {
            // The session is obtained first, with the requested mediation, and is kept with the
            // artifact so later checks can see whether it was revoked.
            val session = with(sessionProvider) { session(mediation) };
            withTimeout(SINGLE_RETRY_ATTEMPT_TIMEOUT_MS) {
                ArtifactState.Valid(
                    artifact = fetcher.fetch(session),
                    sourceSession = session,
                );
            }
        } catch (e: FailedConditionError) {
            // FailedConditionError is wrapped so that retryFetch stops at once instead of backing
            // off.
            throw StopRetryException(e);
        }
    }

    /**
     * Worked example: with refreshTtlPercentage = 20 and min seconds = 60, a valid artifact with
     * 50% TTL and 300 s left gives IGNORE. The same artifact with 10% TTL, or with 40 s left,
     * gives REFRESH.
     */
    private fun shouldRefresh(
        currentState: ArtifactState<A>,
        changeRequest: ArtifactStateChangeRequest,
    ) : ShouldRefreshResult = when {
        //when change request is forced:
        changeRequest is ArtifactStateChangeRequest.ForceRefresh -> ShouldRefreshResult.REFRESH;
        //when changerequest mediation mode is always:
        changeRequest.mediation.mode == MediationMode.ALWAYS -> ShouldRefreshResult.REFRESH;
        //when not supplied, or throwable or missing we  always fetch
        else -> when (currentState) {
            ArtifactState.None -> ShouldRefreshResult.REFRESH;
            is ArtifactState.RequireMediation -> ShouldRefreshResult.REFRESH;
            is ArtifactState.Error -> ShouldRefreshResult.REFRESH;
            is ArtifactState.Valid -> {
                when {
                    // A revoked source session wins over any TTL check, and the cached state is
                    // dropped before refetching.
                    currentState.sourceSession.revoked -> ShouldRefreshResult.INVALIDATE;
                    (refreshTtlPercentage < 100.0) && (currentState.artifact.ttlPercentageLeft >= refreshTtlPercentage) &&
                            !currentState.artifact.expiresSoon() -> ShouldRefreshResult.IGNORE;
                    //expires soon or too little ttl left -> always refresh
                    else -> ShouldRefreshResult.REFRESH;
                }
            }
        }
    };

    private inline fun trackMediationRequired(block: () -> ArtifactState<A>): ArtifactState<A> = try {
        block();
    } catch (e: FailedConditionError) {
        throw StopRetryException(e);
    }

    /**
     * Returns a success only for a Valid state accepted by isValid. Error and RequireMediation
     * states end the wait as failures.
     */
    private suspend inline fun waitForValidArtifact(
        isValid: (ArtifactState.Valid<A>) -> Boolean,
    ): Result<A> {
        var previous: ArtifactState<A> = ArtifactState.None;
        while (true) {
            // Reads the current non-None state. Error and RequireMediation end the wait as a
            // failure. A Valid that fails isValid makes the loop suspend until the state changes
            // and check again.
            val seen = previous;
            // Excluding the last state seen stops the loop from reading the same rejected Valid
            // again and again. Because states are data classes, an equal state that is published
            // again is also skipped until the state actually changes.
            val artifact = artifactState.filter { it != ArtifactState.None && it != seen }.first().also { previous = it }.takeIf {
                (it is ArtifactState.Valid && isValid(it))
                        || it is ArtifactState.Error || it is ArtifactState.RequireMediation
            };

            return when (artifact) {
                is ArtifactState.RequireMediation -> {
                    return Result.failure(artifact.throwable)
                };
                is ArtifactState.Error -> Result.failure(artifact.throwable)
                is ArtifactState.Valid -> Result.success(artifact.artifact)
                else -> continue;
            }
        }
    }

    /**
     * Picks one of three paths: forced mediation, an artifact that is about to expire, or no
     * usable artifact. Each path enqueues a request and waits with its own acceptance test, except
     * when a current artifact can be returned directly.
     */
    private suspend fun waitForValidArtifactSafe(
        mediation: SessionMediationOptions,
    ): Result<A> {
        if (mediation.mode == MediationMode.ALWAYS) {
            LocalLog.d { "[${descriptor.humanizedName}] (Forced) Requesting mediation" };

            // Clearing the flow keeps the waiter below from returning the old artifact before the
            // mediated fetch lands.
            artifactState.value = ArtifactState.None;

            requestArtifactStateChange(
                changeRequest = ArtifactStateChangeRequest.UpdateWithMediation(mediation),
            );

            // only accept an artifact from a session mediated within the last 30 seconds
            return waitForValidArtifactSafe {
                // Worked example: a session mediated 10 s ago is accepted, while one mediated 45 s
                // ago keeps the caller waiting for a newer state.
                !it.sourceSession.revoked && it.sourceSession.lastMediatedSecondsAgo < 30
            };
        } else {
            // getArtifact returns null for a revoked session and also enqueues UpdateIfNeeded, so
            // that case takes the third branch.
            val hasArtifact = getArtifact();
            return if (hasArtifact != null && hasArtifact.expiresSoon()) {
                LocalLog.d { "[${descriptor.humanizedName}] (Artifact is about to expire) requesting update with mediation mode=${mediation.mode}" };
                requestArtifactStateChange(
                    changeRequest = ArtifactStateChangeRequest.UpdateWithMediation(mediation),
                );

                // Waits for a replacement that no longer expires soon, so the caller never
                // receives an artifact close to expiry.
                waitForValidArtifactSafe {
                    !it.sourceSession.revoked && !it.artifact.expiresSoon()
                };
            } else if (hasArtifact != null) {
                return Result.success(hasArtifact);
            } else {
                LocalLog.d { "[${descriptor.humanizedName}] (No valid artifact) Requesting update with mediation mode=${mediation.mode}" };
                requestArtifactStateChange(ArtifactStateChangeRequest.UpdateWithMediation(mediation));
                waitForValidArtifactSafe {
                    !it.sourceSession.revoked
                };
            };
        };
    }

    /**
     * The wait runs on the IO dispatcher, and isValid is crossinline because it is called inside
     * that lambda.
     */
    private suspend inline fun waitForValidArtifactSafe(
        crossinline isValid: (ArtifactState.Valid<A>) -> Boolean,
    ): Result<A> = withContext(Dispatchers.IO) {
        waitForValidArtifact(isValid);
    }

    override suspend fun artifact(
        mediation: SessionMediationOptions,
    ) : Result<A> = with(artifactState) {
        // Resetting an Error to None keeps the waiter from failing at once with the old error.
        // getArtifact then returns null, which triggers a new fetch.
        if (value is ArtifactState.Error) {
            value = ArtifactState.None;
        }
        waitForValidArtifactSafe(mediation).also { result ->
            result.onSuccess {
                // The caller still gets the artifact just obtained. If its TTL percentage is below
                // the threshold, or the threshold is 100 or more, a background refresh without
                // mediation is queued as well.
                if (!((refreshTtlPercentage < 100.0) && (it.ttlPercentageLeft >= refreshTtlPercentage))) {
                    LocalLog.d { "[${descriptor.humanizedName}] (Remaining TTL below ${
                        "%.1f".format(refreshTtlPercentage)
                    }) Requesting refresh without mediation" };
                    requestArtifactStateChange(ArtifactStateChangeRequest.UpdateWithMediation(
                        mediation = SessionMediationOptions.NO_MEDIATION,
                    ));
                }
            }
        };
    }

    private fun requestArtifactStateChange(changeRequest: ArtifactStateChangeRequest) {
        // Does not suspend. A closed channel throws IllegalStateException to the caller.
        artifactStateSend.trySend(changeRequest)
            // a full buffer drops the request
            .onFailure { }
            .onClosed { throw IllegalStateException("Artifact State Channel should not be closed", it); };
    }

    /**
     * The loop is cancelled and the channel is closed, so later requests fail instead of
     * enqueueing.
     */
    public override fun close() {
        // The loop is cancelled before the channel is closed, so no fetch starts from a request
        // still in the buffer.
        fetchJob.cancel();
        artifactStateChannel.close();
        artifactStateInbox.cancel();
    }

    /**
     * Does not suspend and never fetches. Only a Valid state with an unrevoked session yields an
     * artifact.
     */
    public override fun getArtifact() = when (val state = artifactState.value) {
        ArtifactState.None -> null;
        is ArtifactState.RequireMediation -> null;
        is ArtifactState.Error -> null;
        is ArtifactState.Valid -> {
            if (state.sourceSession.revoked) {
                LocalLog.d { "[${descriptor.humanizedName}] (Invalidated) Requesting refresh without mediation" };
                // Queues a refresh so that the loop sees the revoked session and invalidates it.
                requestArtifactStateChange(ArtifactStateChangeRequest.UpdateIfNeeded);
                null;
            } else {
                state.artifact;
            }
        };
    }

}
