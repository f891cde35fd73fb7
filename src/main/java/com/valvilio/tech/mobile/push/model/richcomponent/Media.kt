package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

/**
 * An image or audio component. The alternative text is shown when the source cannot be loaded.
 */
data class Media(
    @SerializedName("type") val type: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("source_dark_mode") val sourceDarkMode: String? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("preload") val preload: Boolean = false,
    @SerializedName("background") val background: String? = null,
    @SerializedName("background_dark_mode") val backgroundDarkMode: String? = null,
    @SerializedName("action") val action: Action? = null,
    @SerializedName("alternative_text_content") val alternativeTextContent: String? = null,
    @SerializedName("alternative_text_size") val alternativeTextSize: String? = null,
    @SerializedName("alternative_text_color") val alternativeTextColor: String? = null,
    @SerializedName("alternative_text_color_dark_mode") val alternativeTextColorDarkMode: String? = null
)
