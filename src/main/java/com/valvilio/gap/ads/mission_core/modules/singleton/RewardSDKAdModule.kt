package com.valvilio.gap.ads.mission_core.modules.singleton

import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst

/**
 * The ad pages of the portal. No advertising id is read, so ad pages get an empty one.
 */
object RewardSDKAdModule {
    val poikatsuUrl: String get() = RakutenRewardConst.poikatsuUrl()
    val wall: String get() = RakutenRewardConst.wallUrl()
    val adId: String = ""

    fun isSpsEnabled(): Boolean = false
}
