package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_remote.RemoteResourceHolder
import kotlin.coroutines.suspendCoroutine

internal class AppLinkUrlFetch {

    /**
     * The URL always comes from RakutenRewardConst. The coroutine resumes only through
     * SuccessCallback, wrapped in RemoteResourceCallback, or through ErrorCallback.
     */
    suspend operator fun invoke() = suspendCoroutine { cont ->
        val url = RakutenRewardConst.openUrlFileUrl()

        RemoteResourceHolder.getRemoteResourceClient().fetchResource(url,
            false,
            RemoteResourceCallback(SuccessCallback(cont)),
            ErrorCallback(cont))
    }
}
