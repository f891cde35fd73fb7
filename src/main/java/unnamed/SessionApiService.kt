package unnamed

import com.google.gson.Gson
import jp.co.valvilio.beauty.android.io.dto.UserPointGetXDto
import jp.co.valvilio.beauty.android.io.dto.UserPointsDto
import jp.co.valvilio.beauty.android.io.network.clients.rest.memberinfo.IMemberInfo
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

/**
 * The registry's slot that ServiceLocator.getNavigator hands out, built on the shared Retrofit with
 * the session and dispatchers: the member's profile (from the sign-in session), points and session
 * refresh, as MemberInfoRepository calls them.
 */
class SessionApiService(
    private val retrofit: Retrofit,
    private val sessionProvider: SessionMediator,
    private val dispatcherProvider: DispatcherProvider
) {
    /** The signed-in member's profile from the session's ID token; all null without a session. */
    fun getProfile(): MemberProfile = MemberProfile(sessionProvider.sessionProvider.session?.idToken)

    /** The member's points from the point API (its JSON text); null when the call fails. */
    suspend fun getPoints(): UserPointsDto? = withContext(dispatcherProvider.io()) {
        retrofit.create(IMemberInfo::class.java).memberPoints().body()
            ?.let { Gson().fromJson(it, UserPointsDto::class.java) }
    }

    /** The member's points under the backend token; null when the call fails. */
    suspend fun getSession(): UserPointGetXDto? = withContext(dispatcherProvider.io()) {
        retrofit.create(IMemberInfo::class.java).memberPointsGetX().body()
    }

    /** Refreshes the sign-in session's tokens; nothing without a session. */
    suspend fun refresh() {
        sessionProvider.sessionProvider.session?.refresh()
    }
}
