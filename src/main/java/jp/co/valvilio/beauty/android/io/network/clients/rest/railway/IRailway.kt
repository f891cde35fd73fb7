package jp.co.valvilio.beauty.android.io.network.clients.rest.railway

import io.reactivex.Single
import jp.co.valvilio.beauty.android.domain.model.RailwayLineItem
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Both calls parse into RailwayLineItem lists. Ids are escaped into the path, so a slash inside an
 * id is encoded. The trailing slashes belong to the path.
 */
interface IRailway {
    /**
     * Get Railway lines api call.
     *
     * @param areaId area id for railway line.
     */
    @Headers("AuthType:restHmacRailwayAPI")
    @GET("https://service.example/rbeauty/0/master-data-api/railways/prefecture/{AREA_ID}/")
    fun getRailwayLine(@Path(value = "AREA_ID") areaId: String): Single<List<RailwayLineItem>>

    /**
     * Get Railway stations api call.
     *
     * @param railwayId railway id for stations.
     */
    @Headers("AuthType:restHmacRailwayAPI")
    @GET("https://service.example/rbeauty/0/master-data-api/stations/line/{RAILWAY_ID}/")
    fun getRailwayStations(@Path(value = "RAILWAY_ID") railwayId: String): Single<List<RailwayLineItem>>
}
