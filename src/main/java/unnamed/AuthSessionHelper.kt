/*
 * Gives callers one object for checking login state and tokens, refreshing member information and
 * clearing authentication. Every method delegates to the same authManager and reads its authData,
 * so results reflect whatever that manager last loaded.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.MemberInformation
import jp.co.valvilio.beauty.android.domain.model.getBackendApiAccessTokenStr

class AuthSessionHelper(
    private val authManager: SessionManager2,
) {
    suspend fun syncLoginCookies(url: String) {
        authManager.initCookiesWeb(url)
    }

    fun hasBackendAccessToken(): Boolean {
        return authManager.authData.getBackendApiAccessTokenStr().isNotEmpty()
    }

    fun hasUserFvId(): Boolean {
        // A null userFvId and an empty one both count as missing.
        return authManager.authData.userFvId.isNullOrEmpty().not()
    }

    fun isAuthenticated(): Boolean {
        return authManager.isAuthenticated()
    }

    /** The name most screens use for isAuthenticated. */
    fun isLoggedIn(): Boolean = isAuthenticated()

    fun clearAuthData() {
        authManager.postStatus(10)
    }

    suspend fun updateMemberInfo() {
        authManager.loadMemberInformation()
    }

    fun getAuthDataMemberInfo(): MemberInformation? = authManager.authData.memberInformation
}
