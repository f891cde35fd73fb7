/*
 * Supplies tokens for the TokenProvider interface in two ways. getToken runs a token exchange
 * through the session mediator's provider, with audience and scope taken from AuthConfig. The
 * three fetch methods share one pattern: a null or empty auth code returns null at once. Otherwise
 * a request is created from the ServiceLocator in the caller's coroutine scope. A non-null
 * response has its accessToken and issuedAt copied into the matching domain token, and a null
 * response gives null.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.BackendAccessToken
import jp.co.valvilio.beauty.android.domain.model.PointAccessToken
import jp.co.valvilio.beauty.android.domain.model.RewardsAccessToken
import kotlinx.coroutines.CoroutineScope
import r10.one.auth.providers.artifacts
import r10.one.auth.session.SessionMediationOptions

class AuthTokenRepository(
    private val authConfigProvider: AuthConfig,
    private val authSessionProvider: SessionMediator,
    private val iApiDataSource: ServiceLocator
) : TokenProvider {
    /**
     * The exchange builder is configured first, and then its provider is asked for an artifact
     * under the given mediation options. getOrNull gives null instead of a value when that lookup
     * fails.
     */
    override suspend fun getToken(sessionMediationOptions: SessionMediationOptions) =
        authSessionProvider.sessionProvider
            .artifacts
            .exchangeToken {
                setAudience(authConfigProvider.rbAPICAudience)
                setScope(authConfigProvider.getScopeSetExchangeToken())
            }.provider().artifact(sessionMediationOptions).getOrNull()

    override suspend fun fetchPointToken(
        authCode: String?,
        requestScope: CoroutineScope
    ): PointAccessToken? {
        // An empty code counts as missing, so no request is sent for it.
        return if (authCode.isNullOrEmpty()) null
        else iApiDataSource.createRequest(requestScope).pointAccessToken(authCode)?.let {
            PointAccessToken(it.accessToken, it.issuedAt)
        }
    }

    override suspend fun fetchBackendToken(
        authCode: String?,
        requestScope: CoroutineScope
    ): BackendAccessToken? {
        return if (authCode.isNullOrEmpty()) null
        else iApiDataSource.createRequest(requestScope).backendAccessToken(authCode)?.let {
            BackendAccessToken(it.accessToken, it.issuedAt)
        }
    }

    override suspend fun fetchAccessToken(
        authCode: String?,
        requestScope: CoroutineScope
    ): RewardsAccessToken? {
        return if (authCode.isNullOrEmpty()) null
        else iApiDataSource.createRequest(requestScope).rewardsAccessToken(authCode)?.let {
            RewardsAccessToken(it.accessToken, it.issuedAt)
        }
    }
}
