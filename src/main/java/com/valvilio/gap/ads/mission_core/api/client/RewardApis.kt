package com.valvilio.gap.ads.mission_core.api.client

import com.google.gson.Gson
import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.security.FraudTokenHelper

/**
 * The rewards API endpoints by the way they are called. Each answers through response with the
 * HTTP status and body, or through fail when the request could not be sent.
 */
object RewardClient {
    fun claim(info: RewardRequestInfo, response: (ApiResult) -> Unit, fail: (Throwable) -> Unit) =
        RewardApiRequest.send(info, "POST", "{}", response, fail)

    fun fetch(info: RewardRequestInfo, response: (ApiResult) -> Unit, fail: (Throwable) -> Unit) =
        RewardApiRequest.send(info, "GET", null, response, fail)
}

object ClientRewardApi {
    fun request(info: RewardRequestInfo, response: (ApiResult) -> Unit, fail: (Throwable) -> Unit) =
        RewardApiRequest.send(info, "GET", null, response, fail)
}

object LegacyRewardApi {
    fun request(info: RewardRequestInfo, response: (ApiResult) -> Unit, fail: (Throwable) -> Unit) =
        RewardApiRequest.send(info, "GET", null, response, fail)
}

object AltRewardApi {
    fun request(info: RewardRequestInfo, response: (ApiResult) -> Unit, fail: (Throwable) -> Unit) =
        RewardApiRequest.send(info, "GET", null, response, fail)
}

object NoAppCodeRewardApi {
    fun request(info: RewardRequestInfo, response: (ApiResult) -> Unit, fail: (Throwable) -> Unit) =
        RewardApiRequest.send(info, "GET", null, response, fail)
}

/**
 * Logs one action. The body carries the action code and its signature, built from the app name,
 * the app code and the action code.
 */
object TokenRewardApi {
    fun request(
        info: RewardRequestInfo,
        actionCode: String?,
        response: (ApiResult) -> Unit,
        fail: (Throwable) -> Unit,
    ) {
        val code = actionCode ?: ""
        val signature = FraudTokenHelper.buildToken(info.pubUserId ?: "", info.appCode ?: "", code)
        val payload = Gson().toJson(mapOf("actionCode" to code, "signature" to signature))
        RewardApiRequest.send(info, "POST", payload, response, fail)
    }
}

object RewardSubmitClient {
    fun submit(info: RewardRequestInfo, response: (ApiResult) -> Unit, fail: (Throwable) -> Unit) =
        RewardApiRequest.send(info, "POST", "{}", response, fail)
}

object PresentClient {
    fun present(
        info: RewardRequestInfo,
        actionCode: String?,
        response: (ApiResult) -> Unit,
        fail: (Throwable) -> Unit,
    ) = RewardApiRequest.send(info, "POST", Gson().toJson(mapOf("actionCode" to actionCode)), response, fail)
}
