/*
 * Carries optional action details that Gson maps to and from JSON, each property bound to the
 * short key in its SerializedName annotation.
 */
package com.valvilio.tech.mobile.analytics.geo.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All five fields are nullable Strings that default to null.
 */
data class ActionParameters(
    @SerializedName("type")
    var actionType: String? = null,
    @SerializedName("log")
    var actionLog: String? = null,
    @SerializedName("id")
    var actionId: String? = null,
    @SerializedName("duration")
    var actionDuration: String? = null,
    @SerializedName("add_log")
    var additionalLog: String? = null
) : Serializable
