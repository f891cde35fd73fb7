package com.valvilio.gap.ads.mission_core.api.client.event

import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.client.RewardApiRequest
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo

object EventClient {
    fun report(info: RewardRequestInfo, response: (ApiResult) -> Unit, fail: (Throwable) -> Unit) =
        RewardApiRequest.send(info, "GET", null, response, fail)
}
