@file:JvmName("SessionProviderKt")

package r10.one.auth.session

import r10.one.auth.Session
import r10.one.auth.SessionRequestBuilder
import r10.one.auth.toBuilder

/**
 * Returns a current [Session] (either immediately, or by triggering mediation using the
 * specified [mediation] options) with the request built from [customizeRequestBuilder].
 *
 * This is a convenience function that builds a request from [SessionProvider.defaultSessionRequest]
 * and passes it to [SessionProvider.session].
 *
 * @param mediation mediation options to use if a reauthentication or mediation
 * needs to be triggered in order to provide the session.
 * @param customizeRequestBuilder customization method on the [SessionRequestBuilder] to create the request.
 */
public suspend inline fun SessionProvider.sessionWithRequest(
    mediation: SessionMediationOptions = SessionMediationOptions.NO_MEDIATION,
    customizeRequestBuilder: SessionRequestBuilder.() -> Unit
): Session {
    // Starting from the provider's default request means the lambda only changes what it sets
    // explicitly.
    val builder = defaultSessionRequest.toBuilder()
    builder.customizeRequestBuilder()
    // The built request is non-null, so session() uses it instead of defaultSessionRequest.
    return session(
        mediation = mediation,
        request = builder.build()
    )
}
