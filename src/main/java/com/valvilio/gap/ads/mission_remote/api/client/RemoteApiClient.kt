package com.valvilio.gap.ads.mission_remote.api.client

import com.valvilio.gap.ads.client.http.Error
import com.valvilio.gap.ads.client.http.Response
import com.valvilio.gap.ads.mission_remote.api.request.RemoteRequestData

interface RemoteApiClient {
    fun request(requestData: RemoteRequestData, success: (Response) -> Unit, failure: (Response?, Error) -> Unit)
}
