/*
 * Mutable image entry: Gson fills the URL and menu name fields from capitalized keys, and
 * missionCount starts at zero.
 */
package jp.co.valvilio.beauty.android.domain.model

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class ImageItem {
    @SerializedName("URL")
    @JvmField
    var url: String? = null

    @SerializedName("ImageURL")
    @JvmField
    var imageURL: String? = null

    @SerializedName("MenuName")
    @JvmField
    var menuName: String? = null

    @JvmField
    var missionCount = 0
}
