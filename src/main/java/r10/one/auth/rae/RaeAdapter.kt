package r10.one.auth.rae

import r10.one.auth.Session
import r10.one.auth.internal.oauth2.OAuth2TokenResponse

/**
 * Each access creates a new adapter on the default HTTP client, so no state is shared between
 * calls.
 */
public val Session.rae: Adapter
    get() = AdapterImpl(this)

/**
 * A validation scope implementation for RAE specifically
 */
internal fun OAuth2TokenResponse.validateScope(
    requestedScope: Set<String>
) = verifyScope("RAE", requestedScope)
