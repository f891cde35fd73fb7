package r10.one.auth

import kotlinx.serialization.Serializable
import r10.one.auth.idtoken.IDToken

/**
 * What a session is asked for: its scope and, optionally, the identity it must belong to.
 */
@Serializable
public data class SessionRequest(
    val scope: Set<String>? = null,
    val idToken: IDToken? = null,
    val federatedToken: IDToken? = null,
    val requiredUserInfo: Set<String>? = null,
    val legacyCredential: LegacyCredential? = null,
    val preferredAccount: String? = null,
    val clientAssertionProvider: ClientAssertionProvider? = null,
) : java.io.Serializable {

    /**
     * The requested scope with "openid", which every session holds.
     */
    public fun scopeWithOpenId(): Set<String> = (scope ?: emptySet()) + "openid"

    public companion object {
        public val DEFAULT: SessionRequest = SessionRequest()
    }
}

public fun SessionRequest.toBuilder(): SessionRequestBuilder = SessionRequestBuilder(this)
