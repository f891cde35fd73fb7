/*
 * Refreshes an existing session in the given scope's context and stores the result as the current
 * session. While the refresh runs, it is exposed through inFlightSessionRequest.
 */
package r10.one.auth.session

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import r10.one.auth.InvalidSessionError
import r10.one.auth.MediationRequiredError
import r10.one.auth.Session
import r10.one.auth.TimeoutError
import r10.one.auth.internal.refreshIntelligently

internal suspend inline fun SessionContainer.refreshSession(
    scope: CoroutineScope,
    lastSession: Session
): Session = withContext(scope.coroutineContext) {
    val deferred = async {
        try {
            // The refresh gets 30 000 ms. Past that, withTimeout cancels the block.
            withTimeout(30_000L) {
                try {
                    lastSession.refreshIntelligently()
                    lastSession
                } catch (e: InvalidSessionError) {
                    // An invalid session cannot be refreshed silently, so the caller is told that
                    // login is required.
                    throw MediationRequiredError("Session could not be refreshed automatically, login required")
                }
            }
        } catch (e: CancellationException) {
            // Any cancellation inside the block, the timeout included, reaches the caller as
            // TimeoutError.
            throw TimeoutError(cause = e)
        }
    }
    inFlightSessionRequest = deferred
    val session = deferred.await()
    inFlightSessionRequest = null
    currentSession = session
    session
}
