package com.valvilio.gap.ads.mission_core.modules.coroutine

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RewardResult
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_core.modules.MissionRepository

/**
 * The calls the SDK makes for the member. retry counts the attempts made so far; a call that could
 * not be sent is tried again up to MAX_RETRY times.
 */
class CoreCoroutineModule(private val fetchRepository: MissionRepository) {

    /**
     * The mission of one action code.
     */
    suspend fun fetch(sceneId: String, retry: Int): RewardResult<MissionData> =
        retrying(retry, { fetch(sceneId, it) }) { fetchRepository.missionDetails(sceneId) }

    /**
     * The achievements waiting to be claimed.
     */
    suspend fun claim(retry: Int): RewardResult<List<MissionAchievementData>> =
        retrying(retry, { claim(it) }) { fetchRepository.unclaimedItems() }

    /**
     * The member's points and unclaimed count.
     */
    suspend fun status(retry: Int): RewardResult<RakutenRewardUser> =
        retrying(retry, { status(it) }) { fetchRepository.memberInfo() }

    /**
     * Logs one action; the missions it achieved are reported to the listeners.
     */
    suspend fun progress(eventType: String, retry: Int): RewardResult<List<MissionAchievementData>> {
        val result = logWithRetry(eventType, retry)
        if (result is Success) SdkModuleApi.onActionLogged(result.data)
        return result
    }

    private suspend fun logWithRetry(eventType: String, retry: Int): RewardResult<List<MissionAchievementData>> =
        retrying(retry, { logWithRetry(eventType, it) }) { fetchRepository.logAction(eventType) }

    private suspend fun <T> retrying(
        retry: Int,
        again: suspend (Int) -> RewardResult<T>,
        call: suspend () -> RewardResult<T>,
    ): RewardResult<T> {
        val result = call()
        if (result is Failed && result.error == RakutenRewardAPIError.NETWORKERROR && retry < MAX_RETRY) {
            return again(retry + 1)
        }
        return result
    }

    companion object {
        private const val MAX_RETRY = 2
    }
}
