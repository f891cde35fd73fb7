package com.valvilio.gap.ads.mission_core.usecase

import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser

/**
 * After a claim, the member's new points and unclaimed count reach the listeners.
 */
class ClaimUseCase {
    fun claimed(user: RakutenRewardUser) {
        RakutenReward.updateUser(user)
    }
}
