package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

/**
 * What a tap does: "launch_app", "link" (opens uri), "callback" or "no_action".
 */
data class Action(
    @SerializedName("type") val type: String? = null,
    @SerializedName("uri") val uri: String? = null
)
