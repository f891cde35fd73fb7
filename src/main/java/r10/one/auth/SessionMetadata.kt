/*
 * Records what a stored session was issued for: the client, the scope set, identifiers derived
 * from the ID token and federated token, and the last refresh time. From these it decides whether
 * a new SessionRequest may reuse the session. Reuse needs every check to pass: requested scopes
 * within the stored ones, the same client, matching identifiers for each token passed, and no
 * required user info. The same fields build a metadata storage key, and the ID token, refresh
 * token and kid keys are made from it by text replacement.
 */
package r10.one.auth

import java.security.Key
import kotlinx.serialization.Serializable
import r10.one.auth.idtoken.IDToken
import r10.one.auth.idtoken.StandardClaim
import r10.one.auth.internal.openid.authorization.Clock
import kotlin.text.replace

@Serializable
class SessionMetadata(
    var clientId: String,
    var scope: Set<String>,
    private var idTokenIdentifier: String?,
    private var foreignTokenIdentifier: String?,
    var lastRefreshedTime: Long
) {
    private fun areMatchingTokensIfPresent(
        idToken: IDToken?,
        federatedToken: IDToken?,
        metadataKey: Key
    ): Boolean {
        // With no tokens this is true. Otherwise every given token must have an identifier that
        // matches the stored one.
        return (idToken == null || identifier(
            idToken,
            ID_TOKEN_CORE_IDENTITY_CLAIMS,
            metadataKey
        ) == idTokenIdentifier) &&
                (federatedToken == null || identifier(
            federatedToken,
            CLAIMS_FOR_FEDERATED_TOKEN_HMAC,
            metadataKey
        ) == foreignTokenIdentifier)
    }

    private fun isSameClient(requestedClientId: String): Boolean {
        return clientId == requestedClientId
    }

    /**
     * A null request scope counts as empty, which any stored set contains; stored {openid,
     * profile} accepts {openid} but not {openid, email}.
     */
    private fun isSubsetOfScope(scope: Set<String>?): Boolean {
        return this.scope.containsAll(scope ?: emptySet())
    }

    fun checkReusability(
        requestedClientId: String,
        request: SessionRequest,
        metadataKey: Key
    ): Boolean {
        // Because && short-circuits, token identifiers are only computed once the scope and client
        // checks have passed.
        return isSubsetOfScope(request.scope)
                && isSameClient(requestedClientId)
                && areMatchingTokensIfPresent(request.idToken, request.federatedToken, metadataKey)
                && request.requiredUserInfo.isNullOrEmpty()
    }

    /**
     * Replaces each occurrence of "metadata" in the metadata key with "id_token", so the suffix
     * changes while the rest of the key stays the same.
     */
    internal fun idTokenKey() = metadataKey().replace("metadata", "id_token")

    internal fun kidKey() = metadataKey().replace("metadata", "ephemeral_key_kid")

    // Storage key derived from the client, the token identifiers and the scope set.
    internal fun metadataKey(): String {
        // With clientId c, identifiers i and f, and scope {a, b}, this gives
        // c*IDTokeni*FederatedTokenf*metadata*a,b; a null identifier is rendered as the text null.
        return "$clientId*IDToken$idTokenIdentifier*FederatedToken$foreignTokenIdentifier*metadata" +
                scope.joinToString(",", "*")
    }

    internal fun refreshTokenKey() = metadataKey().replace("metadata", "refresh_token")

    internal fun updateRefreshedTime(clock: Clock) {
        // Stored in milliseconds, as reported by the given clock.
        lastRefreshedTime = clock.getCurrentTimeMillis()
    }

    companion object {
        val ID_TOKEN_CORE_IDENTITY_CLAIMS: Set<StandardClaim> =
            setOf(StandardClaim.ISSUER, StandardClaim.SUBJECT, StandardClaim.AUDIENCE)

        /**
         * The federated token's identifier is computed over these profile claims as well as
         * issuer, subject and audience, while the ID token's uses only those three.
         */
        val CLAIMS_FOR_FEDERATED_TOKEN_HMAC: Set<StandardClaim> = ID_TOKEN_CORE_IDENTITY_CLAIMS +
                setOf(
                    StandardClaim.DISPLAY_NAME,
                    StandardClaim.GIVEN_NAMES,
                    StandardClaim.FAMILY_NAMES,
                    StandardClaim.MIDDLE_NAMES,
                    StandardClaim.EMAIL,
                    StandardClaim.EMAIL_VERIFIED,
                    StandardClaim.BIRTH_DATE,
                    StandardClaim.PHONE_NUMBER,
                    StandardClaim.PHONE_NUMBER_VERIFIED
                )
    }
}

/**
 * Wraps IDToken.identifier; checkReusability supplies the key it receives.
 */
private fun identifier(token: IDToken, claims: Set<StandardClaim>, key: Key): String = token.identifier(claims, key)
