package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

/**
 * The expanded view of a rich push: a template id, up to two media, two texts and three buttons.
 */
data class Extended(
    @SerializedName("id") val id: String? = null,
    @SerializedName("button_layout") val buttonLayout: String? = null,
    @SerializedName("media_01") val media01: Media? = null,
    @SerializedName("media_02") val media02: Media? = null,
    @SerializedName("text_01") val text01: Text? = null,
    @SerializedName("text_02") val text02: Text? = null,
    @SerializedName("button_01") val button01: Button? = null,
    @SerializedName("button_02") val button02: Button? = null,
    @SerializedName("button_03") val button03: Button? = null
)
