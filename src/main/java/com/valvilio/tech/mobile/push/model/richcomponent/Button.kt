package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

/**
 * An action button of the expanded view; only visible buttons are drawn.
 */
data class Button(
    @SerializedName("label") val label: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("action") val action: Action? = null,
    @SerializedName("is_visible") val isVisible: Boolean = false
)
