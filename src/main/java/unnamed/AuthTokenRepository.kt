package unnamed

import jp.co.valvilio.beauty.android.domain.model.BackendAccessToken
import jp.co.valvilio.beauty.android.domain.model.PointAccessToken
import jp.co.valvilio.beauty.android.domain.model.RewardsAccessToken
import r10.one.auth.providers.artifacts
import r10.one.auth.session.SessionMediationOptions

class AuthTokenRepository(
    private val authConfigProvider: AuthConfig,
    private val authSessionProvider: SessionMediator,
    private val iApiDataSource: ServiceLocator
) : TokenProvider {
    /**
     * Returns null when the exchange-token artifact cannot be obtained, because the result is
     * unwrapped with getOrNull.
     */
    override suspend fun getExchangeArtifact(sessionMediationOptions: SessionMediationOptions) =
        authSessionProvider.sessionProvider
            .artifacts
            .exchangeToken {
                // The token is requested for the configured API audience and exchange scope, so
                // both values must be set in the auth config.
                setAudience(authConfigProvider.rbAPICAudience)
                setScope(authConfigProvider.scopeSetExchangeToken)
            }.provider().artifact(sessionMediationOptions).getOrNull()

    override suspend fun getPointAccessToken(
        authCode: String?,
        requestScope: RequestScope
    ): PointAccessToken? {
        // A null or empty auth code returns null without creating a request. A null response also
        // yields null.
        return if (authCode.isNullOrEmpty()) null
        else iApiDataSource.createRequest(requestScope).pointAccessToken(authCode)?.let {
            PointAccessToken(it.accessToken, it.issuedAt)
        }
    }

    override suspend fun getBackendAccessToken(
        authCode: String?,
        requestScope: RequestScope
    ): BackendAccessToken? {
        return if (authCode.isNullOrEmpty()) null
        else iApiDataSource.createRequest(requestScope).backendAccessToken(authCode)?.let {
            BackendAccessToken(it.accessToken, it.issuedAt)
        }
    }

    override suspend fun getRewardsAccessToken(
        authCode: String?,
        requestScope: RequestScope
    ): RewardsAccessToken? {
        return if (authCode.isNullOrEmpty()) null
        else iApiDataSource.createRequest(requestScope).rewardsAccessToken(authCode)?.let {
            RewardsAccessToken(it.accessToken, it.issuedAt)
        }
    }
}
