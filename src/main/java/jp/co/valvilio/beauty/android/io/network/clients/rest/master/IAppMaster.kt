package jp.co.valvilio.beauty.android.io.network.clients.rest.master

import io.reactivex.Single
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse
import jp.co.valvilio.beauty.android.domain.model.response.AreaMasterResponse
import jp.co.valvilio.beauty.android.domain.model.response.CurrentDateTypeResponse
import jp.co.valvilio.beauty.android.domain.model.response.LastUpdatedTimeResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * These static JSON masters use relative paths, so they resolve against the Retrofit base URL,
 * unlike the absolute URLs in the other clients. appInfo sits under cnt/ and the others do not. An
 * HTTP error status reaches the Single as onError.
 */
interface IAppMaster {
    /**
     * appinfo json master request api call.
     */
    @Headers("AuthType:defaultAPI")
    @GET("cnt/app/json/app_info.json")
    fun appInfo(): Single<AppMasterResponse>

    /**
     * area master json static web request api call.
     */
    @Headers("AuthType:defaultAPI")
    @GET("app/json/area_master.json")
    fun areaMaster(): Single<AreaMasterResponse>

    /**
     * current date type static web request api call.
     */
    @Headers("AuthType:defaultAPI")
    @GET("app/json/date_search.json")
    fun currentDateType(): Single<CurrentDateTypeResponse>

    /**
     * check last updated time static web request api call.
     */
    @Headers("AuthType:defaultAPI")
    @GET("app/json/latest_timestamp.json")
    fun lastUpdatedTime(): Single<LastUpdatedTimeResponse>
}
