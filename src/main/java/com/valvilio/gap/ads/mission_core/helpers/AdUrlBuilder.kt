package com.valvilio.gap.ads.mission_core.helpers

import android.net.Uri
import com.valvilio.gap.ads.mission_core.RakutenAuth
import com.valvilio.gap.ads.mission_core.internal.RewardConfig
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule

/**
 * Adds the SDK's parameters to an ad page URL.
 */
class AdUrlBuilder(url: String) {
    private val builder = Uri.parse(url).buildUpon()

    fun addAppCode() = apply { builder.appendQueryParameter("appcode", RewardConfig.get("appcode") ?: "") }

    fun addAdId() = apply { builder.appendQueryParameter("adid", RewardSDKAdModule.adId) }

    fun addAppName() = apply { builder.appendQueryParameter("appname", RewardConfig.get("appname") ?: "") }

    fun addSdkVersion() = apply { builder.appendQueryParameter("sdkversion", RewardConfig.get("sdkversion") ?: "") }

    fun addSignInStatus() = apply { builder.appendQueryParameter("signin", RakutenAuth.hasUserSignedIn().toString()) }

    fun build(): String = builder.build().toString()
}
