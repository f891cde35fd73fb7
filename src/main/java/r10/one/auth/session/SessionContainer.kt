/*
 * Holds the session this provider last obtained and answers session requests by reusing it,
 * refreshing it, joining a request already running, asking for a stored one, or walking the user
 * through interactive mediation. Non-interactive fetches go through obtainSession, which wraps the
 * work in a 30-second timeout, publishes the pending result in inFlightSessionRequest so
 * concurrent callers can await it, and stores a successful result in currentSession. Interactive
 * mediation first registers a response listener, then launches the client's flow on the main
 * thread, and finally awaits and exchanges the result.
 */
package r10.one.auth.session

import androidx.fragment.app.FragmentActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import r10.one.auth.Client
import r10.one.auth.MediationOptions
import r10.one.auth.MediationRequiredError
import r10.one.auth.Session
import r10.one.auth.SessionRequest
import r10.one.auth.TimeoutError

class SessionContainer(
    client: Client,
    override val defaultSessionRequest: SessionRequest,
    private val userPresenceMethod: UserPresenceMethod?,
    private val refreshTtlPercentage: Double,
    override val coroutineScope: CoroutineScope,
) : SessionProvider {
    internal var currentSession: Session? = null;
    inner class MediationWrapper(
        val request: SessionRequest,
        private val callingActivity: FragmentActivity,
        private val mediationOptions: MediationOptions,
    ) {
        @Throws(r10.one.auth.Error::class)
        suspend fun obtainInteractiveSession() {
            // The client call receives the activity, so it is switched onto the main dispatcher.
            withContext(Dispatchers.Main) {
                client.session(
                    request,
                    callingActivity,
                    mediationOptions,
                )
            }
        }
    }

    // A timeout surfaces as TimeoutError instead of a cancellation.
    private suspend inline fun <T> runTimeoutable(crossinline block: suspend CoroutineScope.() -> T): T {
        try {
            // 30000 ms is 30 seconds for the whole block.
            return withTimeout(30000L) {
                block()
            }
        }
        catch(ex: CancellationException) {
            // Any cancellation reaching here, including the one raised by withTimeout, is rethrown
            // as TimeoutError.
            throw TimeoutError(cause = ex)
        }
    }

    var inFlightSessionRequest: Deferred<Session>? = null

    private suspend inline fun obtainSession(crossinline block: suspend () -> Session): Session = coroutineScope {
        val deferred = async { runTimeoutable { block() } }
        // Publishing the deferred before awaiting lets session() hand this same pending result to
        // other callers.
        inFlightSessionRequest = deferred;
        val value = try {
            deferred.await()
        } finally {
            // The field is cleared only if it still points at this request, so a newer request
            // that replaced it stays visible; this runs on failure too.
            if (inFlightSessionRequest === deferred) inFlightSessionRequest = null
        }
        // Only a successful result is stored; a thrown error leaves the previous session in place.
        currentSession = value
        value
    }

    lateinit var client: Client

    init {
        this.client = client
    }

    override val session: Session?
        get() = currentSession

    /**
     * A held session that matches is returned (refreshed first when little of its lifetime is
     * left); otherwise a stored one is looked up, and only when none is usable, and the options
     * allow it, the user is asked to log in.
     */
    override suspend fun session(mediation: SessionMediationOptions, request: SessionRequest?): Session {
        val usedRequest = request ?: defaultSessionRequest
        if (mediation.mode != MediationMode.ALWAYS) {
            try {
                currentSession?.let { current ->
                    if (current.valid && current.matchRequest(usedRequest)) {
                        return if (current.hasTtlPercentageLeft(refreshTtlPercentage)) current else refreshSession(coroutineScope, current)
                    }
                }
                // An in-flight request is joined rather than a second one being started.
                inFlightSessionRequest?.let { return it.await() }
                return requestSession(coroutineScope, usedRequest)
            } catch (e: MediationRequiredError) {
                // With NEVER the error reaches the caller; with other modes it falls through to
                // interactive mediation.
                if (mediation.mode == MediationMode.NEVER) throw e
            }
        }
        // Without a calling activity this throws IllegalArgumentException.
        val activity = requireNotNull(mediation.callingActivity)
        // The listener is created first because its pendingIntent is passed into the mediation
        // options.
        val promise = MediationResponseService.listenForMediationResponse(activity)
        MediationWrapper(usedRequest, activity, mediation.toOptions(promise.pendingIntent)).obtainInteractiveSession()
        return when (val result = promise.result.await()) {
            is MediationSucceeded -> obtainSession { client.session(result.pendingSession) }
                .also { mediation.resumeStrategy.invoke(activity) }
            is MediationFailed -> throw result.error
        }
    }
}
