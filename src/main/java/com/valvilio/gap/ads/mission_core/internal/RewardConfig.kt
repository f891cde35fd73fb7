package com.valvilio.gap.ads.mission_core.internal

import android.content.Context
import com.valvilio.gap.ads.mission_core.R

/**
 * The SDK's fixed settings, and the ones the host app gives through the SDK's resources.
 */
internal object RewardConfig {
    private val values = hashMapOf(
        "rewardtable" to "rakutenrewardsdk.db",
        "rewardtableversion" to "2",
        "sdkversion" to "4.3.0",
    )

    fun init(context: Context) {
        values["endpoint"] = context.getString(R.string.rakutenreward_endpoint)
        values["appcode"] = context.getString(R.string.rakutenreward_appcode)
        values["appname"] = context.packageName
    }

    fun get(key: String): String? = values[key]
}
