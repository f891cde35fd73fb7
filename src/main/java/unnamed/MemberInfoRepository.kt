/*
 * Builds one MemberInformation from the profile, point and session responses of the API data
 * source's navigator. The three loads start as async children of a single coroutineScope, so a
 * failure in any of them cancels the others before the catch below runs.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.MemberInformation
import jp.co.valvilio.beauty.android.io.dto.UserPointGetXDto
import jp.co.valvilio.beauty.android.io.dto.UserPointsDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class MemberInfoRepository(private val apiDataSource: ApiDataSource) {
    suspend fun refreshSession() {
        apiDataSource.navigator.refresh()
    }

    // Loads profile and point data in parallel; falls back to an empty MemberInformation on failure.
    suspend fun fetchMemberInformation() = try {
        coroutineScope {
            val profileDeferred = async { loadProfile() }
            val pointDeferred = async { loadPoints() }
            val sessionDeferred = async { loadSession() }

            val profile = profileDeferred.await()
            val pointMap = pointDeferred.await()
            val sessionInfo = sessionDeferred.await()

            // Point balances prefer the session response and fall back to the points response
            // field by field. For example, session cash null and points cash 100 gives cash 100.
            // Super-point fields come only from the session, and rank only from the points
            // response.
            MemberInformation(
                id = profile.id,
                firstName = profile.firstName,
                firstNameKana = profile.firstNameKana,
                lastName = profile.lastName,
                lastNameKana = profile.lastNameKana,
                email = profile.email,
                phoneNumber = profile.phoneNumber,
                gender = profile.gender,
                birthday = profile.birthday,
                fixedPoint = sessionInfo?.data?.fixedPoint ?: pointMap?.fixedPoint,
                termLimitedPoint = sessionInfo?.data?.limitedPoint ?: pointMap?.limitedPoint,
                cash = sessionInfo?.data?.cash ?: pointMap?.cash,
                secAbleSuperPoint = sessionInfo?.data?.secAbleSuperPoint,
                maxSuperPointOrder = sessionInfo?.data?.maxSuperPointOrder,
                rank = pointMap?.rank
            )

        }.also {
            AppLog.logLoginFlow("fetchMemberInformation success")
        }
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown rather than turned into an empty result, so the calling
        // coroutine still ends as cancelled.
        throw cancellation
    } catch (throwable: Throwable) {
        AppLog.logLoginFlowStep("fetchMemberInformation failure: $throwable")
        MemberInformation()
    }

    fun loadProfile(): MemberProfile {
        return apiDataSource.navigator.getProfile()
    }

    suspend fun loadPoints(): UserPointsDto? {
        return apiDataSource.navigator.getPoints()
    }

    suspend fun loadSession(): UserPointGetXDto? {
        return apiDataSource.navigator.getSession()
    }
}
