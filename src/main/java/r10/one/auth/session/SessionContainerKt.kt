/*
 * Builds a SessionContainer and returns it as a SessionProvider. Every setting except the client
 * has a default, and the coroutine scope defaults to the client's own scope.
 */
@file:JvmName("SessionContainerKt")

package r10.one.auth.session

import kotlinx.coroutines.CoroutineScope
import r10.one.auth.Client
import r10.one.auth.SessionRequest

fun sessionContainer(
    client: Client,
    defaultSessionRequest: SessionRequest = SessionRequest.DEFAULT,
    userPresenceMethod: UserPresenceMethod? = null,
    refreshTtlPercentage: Double = 80.0,
    coroutineScope: CoroutineScope = client.coroutineScope,
): SessionProvider {
    return SessionContainer(
        client,
        defaultSessionRequest,
        userPresenceMethod,
        refreshTtlPercentage,
        coroutineScope
    )
}
