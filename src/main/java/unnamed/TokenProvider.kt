package unnamed

import jp.co.valvilio.beauty.android.domain.model.BackendAccessToken
import jp.co.valvilio.beauty.android.domain.model.PointAccessToken
import jp.co.valvilio.beauty.android.domain.model.RewardsAccessToken
import kotlinx.coroutines.CoroutineScope
import r10.one.auth.Token
import r10.one.auth.session.SessionMediationOptions

/**
 * The exchange token of the current session, and the backend, point and rewards access tokens
 * that it is traded for.
 */
interface TokenProvider {
    suspend fun getToken(sessionMediationOptions: SessionMediationOptions): Token?

    suspend fun fetchPointToken(authCode: String?, requestScope: CoroutineScope): PointAccessToken?

    suspend fun fetchBackendToken(authCode: String?, requestScope: CoroutineScope): BackendAccessToken?

    suspend fun fetchAccessToken(authCode: String?, requestScope: CoroutineScope): RewardsAccessToken?
}
