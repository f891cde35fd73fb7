package jp.co.valvilio.beauty.android.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One railway line of a prefecture or one station of a line, as the railway master sends it. The
 * url is the search key a selected station is kept under.
 */
class RailwayLineItem {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null
}
