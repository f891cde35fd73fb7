package com.valvilio.gap.ads.mission_core

import com.valvilio.gap.ads.mission_core.di.AppContainerHolder

/**
 * Settings the member changes in the portal. The UI setting (point notifications) is on by default.
 */
object RakutenRewardConfig {
    private const val KEY_UI_ENABLED = "rewardsdk.ui.enabled"

    fun isUiEnabled(): Boolean = AppContainerHolder.appContainer.preference().getBooleanValue(KEY_UI_ENABLED, true)

    fun setUiEnabled(enabled: Boolean) {
        AppContainerHolder.appContainer.preference().setBooleanValue(KEY_UI_ENABLED, enabled)
    }
}
