/*
 * Response that Gson fills from the JSON keys common and data, both nullable, beside the inherited
 * status fields.
 */
package jp.co.valvilio.beauty.android.domain.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.beauty.android.domain.model.Common
import jp.co.valvilio.beauty.android.domain.model.RailwayData

class RailwayLineResponse : BaseResponse() {

    @SerializedName("common")
    @Expose
    var common: Common? = null

    @SerializedName("data")
    @Expose
    var data: RailwayData? = null
}
