package com.valvilio.gap.ads.mission_core.api

/**
 * The rewards API's answer to one request: the HTTP status and the JSON body.
 */
data class ApiResult(val code: Int, val body: String?) {
    val isSuccessful: Boolean get() = code in 200..299
}
