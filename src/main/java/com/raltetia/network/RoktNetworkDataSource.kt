package com.raltetia.network

import okhttp3.ResponseBody
import retrofit2.Response
import unnamed.DiagnosticsBody
import unnamed.ExperienceRequest
import unnamed.ExperienceResponse
import unnamed.NetworkEvent
import unnamed.NetworkInitResponse
import unnamed.TimingsBody

/**
 * The calls the SDK makes to the offers API.
 */
interface RoktNetworkDataSource {
    suspend fun getExperience(request: ExperienceRequest, locale: String?): ExperienceResponse

    suspend fun postEvents(data: List<NetworkEvent>, sessionContext: String?)

    suspend fun getCustomFont(locale: String?): ResponseBody

    suspend fun getRoktIcons(locale: String?): Response<ResponseBody>

    suspend fun postDiagnostics(diagnostics: DiagnosticsBody, locale: String?)

    suspend fun postTimings(timings: TimingsBody, locale: String?, requestId: String?, clientSessionId: String?)

    suspend fun init(): NetworkInitResponse
}
