package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RewardResult
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.api.client.MissionApiClient
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.database.data.InvalidAction
import com.valvilio.gap.ads.mission_core.database.helpers.DatabaseContext
import com.valvilio.gap.ads.mission_core.database.helpers.InsertInvalidAction
import com.valvilio.gap.ads.mission_core.database.helpers.QueryInvalidAction
import com.valvilio.gap.ads.mission_core.usecase.PreferenceUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Member, mission and action calls. An action the API refused stays refused locally until its
 * invalid_till time, without a request.
 */
class MissionRepository internal constructor(
    private val acquisitionService: MissionApiClient,
    preferenceUseCase: PreferenceUseCase,
    private val databaseContext: DatabaseContext,
    coroutineScope: CoroutineScope,
) {
    suspend fun memberInfo(): RewardResult<RakutenRewardUser> = acquisitionService.memberInfo()

    suspend fun missionDetails(actionCode: String): RewardResult<MissionData> =
        acquisitionService.missionDetails(actionCode)

    suspend fun unclaimedItems(): RewardResult<List<MissionAchievementData>> = acquisitionService.unclaimedItems()

    suspend fun logAction(actionCode: String): RewardResult<List<MissionAchievementData>> {
        val invalid = withContext(databaseContext.defaultDispatcher) {
            QueryInvalidAction(databaseContext, actionCode).query()
        }
        val invalidTill = invalid?.invalidTill
        if (invalidTill != null && invalidTill > System.currentTimeMillis()) {
            return Failed(RakutenRewardAPIError.INVALIDACTION)
        }
        return when (val result = acquisitionService.logAction(actionCode)) {
            is Failed -> Failed(result.error)
            is Success -> {
                val refusedTill = result.data.invalidTill
                if (refusedTill != null) {
                    withContext(databaseContext.defaultDispatcher) {
                        InsertInvalidAction(databaseContext, InvalidAction(actionCode, refusedTill)).insert()
                    }
                    Failed(RakutenRewardAPIError.INVALIDACTION)
                } else {
                    Success(result.data.achievements)
                }
            }
        }
    }
}
