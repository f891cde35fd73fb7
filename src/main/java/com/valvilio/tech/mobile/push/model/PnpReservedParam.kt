package com.valvilio.tech.mobile.push.model

import com.google.gson.annotations.SerializedName

/**
 * The PNP-reserved values sent as JSON under the "_pnp_reserved" data key.
 */
data class PnpReservedParam(
    @SerializedName("pushtype") val pushType: String? = null,
    @SerializedName("request_id") val requestId: String? = null,
    @SerializedName("uninstall_tracking_push") val uninstallTrackingPush: Int = 0
)
