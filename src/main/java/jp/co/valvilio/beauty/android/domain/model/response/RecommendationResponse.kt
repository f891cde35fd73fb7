/*
 * Recommendation payload read from the keys reco, title and sid; it does not extend BaseResponse.
 */
package jp.co.valvilio.beauty.android.domain.model.response

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.beauty.android.domain.model.RecoItem

class RecommendationResponse {
    @SerializedName("reco")
    var reco: List<RecoItem>? = null
        /**
         * Gson sets fields by reflection, so the private setter leaves these read-only to other
         * code.
         */
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("sid")
    var sid: List<String>? = null
        private set
}
