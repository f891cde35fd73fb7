package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

/**
 * The rich push template sent as JSON under the "_rich_template" data key.
 */
data class Template(
    @SerializedName("banner") val banner: Banner? = null,
    @SerializedName("extended") val extended: Extended? = null
)
