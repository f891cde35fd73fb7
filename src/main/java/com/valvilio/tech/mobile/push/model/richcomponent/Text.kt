package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

/**
 * A text component with its style, size and colours for light and dark mode.
 */
data class Text(
    @SerializedName("content") val content: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("color_dark_mode") val colorDarkMode: String? = null,
    @SerializedName("background") val background: String? = null,
    @SerializedName("background_dark_mode") val backgroundDarkMode: String? = null
)
