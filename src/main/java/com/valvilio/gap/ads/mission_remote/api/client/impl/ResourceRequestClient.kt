/*
 * Implements RemoteApiClient by turning the request data into a RemoteResourceRequest through
 * ApiClient.generate and enqueueing it, so success receives the Response and failure receives the
 * Error with any Response that came back.
 */
package com.valvilio.gap.ads.mission_remote.api.client.impl

import com.valvilio.gap.ads.client.api.ApiClient
import com.valvilio.gap.ads.client.http.Error
import com.valvilio.gap.ads.client.http.Response
import com.valvilio.gap.ads.mission_remote.api.client.RemoteApiClient
import com.valvilio.gap.ads.mission_remote.api.request.RemoteRequestData
import com.valvilio.gap.ads.mission_remote.api.request.RemoteResourceRequest

class ResourceRequestClient : RemoteApiClient {

    override fun request(requestData: RemoteRequestData, success: (Response) -> Unit, failure: (Response?, Error) -> Unit) {
        val args = arrayOf(requestData)
        ApiClient.generate<RemoteResourceRequest>(*args).enqueue(success, failure, false)
    }
}
