package com.valvilio.gap.ads.mission_core

import android.content.Context
import androidx.startup.Initializer
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi

/**
 * Sets the SDK up when the app process starts (androidx.startup).
 */
class RakutenRewardInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        SdkModuleApi.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
