package r10.one.auth.session

import r10.one.auth.InvalidSessionError
import r10.one.auth.Session
import r10.one.auth.SessionRequest
import r10.one.auth.annotations.InternalIdSdkApi
import r10.one.auth.internal.coroutines.BackgroundJobScope
import kotlinx.coroutines.CoroutineScope

/**
 * Provider of [Session] instances from a Relying Party.
 */
public interface SessionProvider {

    /**
     * Identity SDK's internal coroutine scope. Used to perform background tasks within the SDK.
     * Qualified [InternalIdSdkApi] to block developers from use it.
     */
    @InternalIdSdkApi
    public val coroutineScope: CoroutineScope
        get() = BackgroundJobScope

    /**
     * The current session, or `null` if not yet initialized.
     */
    public val session: Session?

    /**
     * Returns a current [Session] either immediately, or by triggering
     * mediation using [mediation] options.
     *
     * @param mediation mediation options to use if a reauthentication or mediation
     * needs to be triggered in order to provide the session.
     * @param request the session request in use, or `null` to use [defaultSessionRequest].
     *
     * @throws InvalidSessionError if the current session does not match the request
     */
    public suspend fun session(
        mediation: SessionMediationOptions = SessionMediationOptions.NO_MEDIATION,
        request: SessionRequest? = null
    ): Session {
        // An explicit request wins. Otherwise this uses defaultSessionRequest, which implementers
        // may override.
        val usedRequest = request ?: defaultSessionRequest
        val actualSession = session
        // This default body only returns an existing session. It never starts mediation on its
        // own.
        if (actualSession != null && actualSession.matchRequest(usedRequest)) {
            return actualSession
        } else {
            // Thrown both when there is no session yet and when the current one does not match the
            // request.
            throw InvalidSessionError("Session could not be matched")
        }
    }

    /**
     * The default [SessionRequest] used by this provider when no request is given.
     */
    public val defaultSessionRequest: SessionRequest
        get() = SessionRequest.DEFAULT


}
