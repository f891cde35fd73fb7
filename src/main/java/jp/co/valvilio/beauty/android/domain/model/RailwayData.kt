/*
 * Gson target holding optional lists read from the railwayLines and stations JSON keys; both lists
 * hold RailwayLineItem entries.
 */
package jp.co.valvilio.beauty.android.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RailwayData {
    @Expose
    @SerializedName("railwayLines")
    var railwayLines: List<RailwayLineItem>? = null

    @Expose
    @SerializedName("stations")
    var railwayStations: List<RailwayLineItem>? = null
}
