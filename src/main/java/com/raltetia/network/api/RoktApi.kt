package com.raltetia.network.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.DiagnosticsBody
import unnamed.ExperienceRequest
import unnamed.ExperienceResponse
import unnamed.NetworkEvent
import unnamed.NetworkInitResponse
import unnamed.TimingsBody

/**
 * The offers API. The session id travels in a header, so requests of one session can be joined.
 */
interface RoktApi {
    @GET("v1/init")
    suspend fun init(): NetworkInitResponse

    @POST("v1/experiences")
    suspend fun experience(
        @Header(SESSION_ID) sessionId: String?,
        @Body request: ExperienceRequest,
    ): Response<ExperienceResponse>

    @POST("v1/events")
    suspend fun postEvents(
        @Header(SESSION_ID) sessionId: String?,
        @Body events: List<NetworkEvent>,
    )

    @POST("v1/diagnostics")
    suspend fun postDiagnostics(
        @Header(SESSION_ID) sessionId: String?,
        @Body diagnostics: DiagnosticsBody,
    )

    @POST("v1/timings")
    suspend fun postTimings(
        @Header(SESSION_ID) sessionId: String?,
        @Header("rokt-page-id") pageId: String?,
        @Header("rokt-page-instance-guid") pageInstanceGuid: String?,
        @Body timings: TimingsBody,
    )

    @GET
    suspend fun getCustomFont(@Url url: String?): ResponseBody

    @GET
    suspend fun getRoktIcons(@Url url: String?): Response<ResponseBody>

    companion object {
        const val SESSION_ID = "rokt-session-id"
    }
}
