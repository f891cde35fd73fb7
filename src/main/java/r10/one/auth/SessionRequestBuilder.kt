package r10.one.auth

import r10.one.auth.idtoken.IDToken

@ClientRequestDsl
public class SessionRequestBuilder(blueprint: SessionRequest = SessionRequest.DEFAULT) {
    public var scope: Set<String>? = blueprint.scope
    public var idToken: IDToken? = blueprint.idToken
    public var requiredUserInfo: Set<String>? = blueprint.requiredUserInfo
    public var preferredAccount: String? = blueprint.preferredAccount
    private var legacyCredential: LegacyCredential? = blueprint.legacyCredential
    private val blueprint = blueprint

    /**
     * Migrates the given legacy login into the session.
     */
    public fun legacyCredential(block: LegacyCredential.Builder.() -> Unit) {
        legacyCredential = LegacyCredential.Builder().apply(block).build()
    }

    public fun build(): SessionRequest = blueprint.copy(
        scope = scope,
        idToken = idToken,
        requiredUserInfo = requiredUserInfo,
        preferredAccount = preferredAccount,
        legacyCredential = legacyCredential,
    )
}
