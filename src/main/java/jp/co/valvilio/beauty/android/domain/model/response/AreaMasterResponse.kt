/*
 * Area master list response; Gson fills the list from the JSON key Content, beside the inherited
 * BaseResponse status fields.
 */
package jp.co.valvilio.beauty.android.domain.model.response

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.beauty.android.domain.model.Area

/**
 * Area master list response
 *
 */
class AreaMasterResponse : BaseResponse() {
    @SerializedName("Content")
    var contentList: List<Area>? = null
}
