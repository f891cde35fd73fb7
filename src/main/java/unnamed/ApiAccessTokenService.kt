/*
 * Implements IAPICAccessToken by forwarding each token request to a Retrofit-generated
 * IAPICAccessToken client. Each method runs inside externalScope's coroutine context and wraps the
 * call in runCatching. It logs success, or logs the failure message and records the exception
 * through AppLog. It returns the DTO, or null for any thrown error, so callers see failure only as
 * a null result.
 */
package unnamed

import jp.co.valvilio.beauty.android.io.dto.APICAccessTokenDto
import jp.co.valvilio.beauty.android.io.network.clients.rest.accesstoken.IAPICAccessToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class ApiAccessTokenService(
    private val retrofit: Retrofit,
    private val dispatcherProvider: DispatcherProvider,
    private val externalScope: CoroutineScope
) : IAPICAccessToken {

    override suspend fun backendAccessToken(req: String?): APICAccessTokenDto? {
        // withContext takes externalScope's context, so the request runs with that scope's
        // dispatcher and job.
        return withContext(externalScope.coroutineContext) {

            runCatching {
                // A new Retrofit proxy is created on every call, and anything the suspending
                // request throws is caught by runCatching.
                retrofit.create(IAPICAccessToken::class.java).backendAccessToken(req)
            }.onSuccess {
                AppLog.logLoginFlow("backendAccessToken success")
            }.onFailure { error ->
                AppLog.logLoginFlowStep("backendAccessToken failed ${error.localizedMessage}")
                // The failure is both logged as a login-flow step and recorded as an exception
                // before getOrNull turns it into null.
                AppLog.recordException(error)
            }.getOrNull()
        }
    }

    override suspend fun pointAccessToken(req: String?): APICAccessTokenDto? {
        return withContext(externalScope.coroutineContext) {
            runCatching {
                retrofit.create(IAPICAccessToken::class.java).pointAccessToken(req)
            }.onSuccess {
                AppLog.logLoginFlow("pointAccessToken success")
            }.onFailure { error ->
                AppLog.logLoginFlowStep("pointAccessToken failed ${error.localizedMessage}")
                AppLog.recordException(error)
            }.getOrNull()
        }
    }

    /**
     * Same pattern as above, but this request takes a non-null req.
     */
    override suspend fun rewardsAccessToken(req: String): APICAccessTokenDto? {
        return withContext(externalScope.coroutineContext) {

            runCatching {
                retrofit.create(IAPICAccessToken::class.java).rewardsAccessToken(req)
            }.onSuccess {
                AppLog.logLoginFlow("rewardsAccessToken success")
            }.onFailure { error ->
                AppLog.logLoginFlowStep("rewardsAccessToken failed ${error.localizedMessage}")
                AppLog.recordException(error)
            }.getOrNull()
        }
    }
}
