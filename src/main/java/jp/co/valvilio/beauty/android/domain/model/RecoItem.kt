/*
 * Holds one recommendation entry parsed from JSON by Gson, with each property bound to its JSON
 * key through @SerializedName.
 */
package jp.co.valvilio.beauty.android.domain.model

import com.google.gson.annotations.SerializedName

class RecoItem {
    /**
     * Setters are private, so outside code only reads; Gson writes the backing fields
     * reflectively, and any key missing from the JSON leaves its property null.
     */
    @SerializedName("access")
    var access: List<String>? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("images")
    var images: String? = null
        private set

    @SerializedName("location")
    var location: String? = null
        private set

    @SerializedName("prefecture")
    var prefecture: String? = null
        private set

    @SerializedName("rtg")
    var rtg: String? = null
        private set

    @SerializedName("shop_name")
    var shopName: String? = null
        private set

    @SerializedName("shop_type")
    var shop_type: String? = null
        private set

    @SerializedName("station")
    var station: List<String>? = null
        private set

}
