/*
 * Gets a new session from the client for the given request, running in the scope's context. On
 * success, it stores that session as the current session.
 */
package r10.one.auth.session

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import r10.one.auth.Session
import r10.one.auth.SessionRequest
import r10.one.auth.TimeoutError

internal suspend inline fun SessionContainer.requestSession(
    scope: CoroutineScope,
    sessionRequest: SessionRequest
): Session = withContext(scope.coroutineContext) {
    val deferred = async {
        try {
            withTimeout(30_000L) {
                client.session(sessionRequest)
            }
        } catch (e: CancellationException) {
            // Any cancellation, including the 30-second timeout, is rethrown as TimeoutError.
            throw TimeoutError(cause = e)
        }
    }
    // Published only while the request is pending, and cleared once it completes or fails.
    inFlightSessionRequest = deferred
    val session = try {
        deferred.await()
    } finally {
        inFlightSessionRequest = null
    }
    // This line is reached only on success, so a failed request leaves currentSession unchanged.
    currentSession = session
    session
}
