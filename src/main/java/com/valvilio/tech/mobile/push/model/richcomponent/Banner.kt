package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

/**
 * The collapsed view of a rich push: a template id, one medium and up to two texts.
 */
data class Banner(
    @SerializedName("id") val id: String? = null,
    @SerializedName("media_01") val media01: Media? = null,
    @SerializedName("text_01") val text01: Text? = null,
    @SerializedName("text_02") val text02: Text? = null
)
