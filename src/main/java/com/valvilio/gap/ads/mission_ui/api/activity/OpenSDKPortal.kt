package com.valvilio.gap.ads.mission_ui.api.activity

import android.content.Intent
import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.RewardResult
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKActivityModule
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus

/**
 * Opens the SDK portal over the activity the SDK is bound to. The portal needs a session.
 */
fun RakutenReward.openSDKPortal(callback: (RewardResult<Unit>) -> Unit) {
    if (status != RakutenRewardSDKStatus.ONLINE) {
        callback(Failed(RakutenRewardAPIError.SDKNOTACTIVE))
        return
    }
    val activity = RewardSDKActivityModule.currentActivity
    val context = activity ?: AppContainerHolder.appContainer.context
    val intent = Intent(context, RakutenRewardPortalActivity::class.java)
    if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
    callback(Success(Unit))
}
