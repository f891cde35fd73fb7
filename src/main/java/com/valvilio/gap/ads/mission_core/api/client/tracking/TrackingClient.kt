package com.valvilio.gap.ads.mission_core.api.client.tracking

import com.google.gson.Gson
import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.client.RewardApiRequest
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.request.tracking.Events

object TrackingClient {
    fun track(
        info: RewardRequestInfo,
        events: Events,
        response: (ApiResult) -> Unit,
        fail: (Throwable) -> Unit,
    ) = RewardApiRequest.send(info, "POST", Gson().toJson(events), response, fail)
}
