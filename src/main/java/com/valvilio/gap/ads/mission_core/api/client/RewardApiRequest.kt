package com.valvilio.gap.ads.mission_core.api.client

import com.valvilio.gap.ads.client.api.ApiClient
import com.valvilio.gap.ads.client.api.service.HttpApiRequest
import com.valvilio.gap.ads.client.http.Header
import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import java.io.InputStream

/**
 * A rewards API call: the request info goes into the headers, the payload (if any) is the JSON body.
 */
open class RewardApiRequest(
    private val info: RewardRequestInfo,
    private val method: String,
    private val payload: String?,
) : HttpApiRequest<String>() {

    override fun getRequestUrl(): String = info.url ?: ""

    override fun getMethod(): String = method

    override fun getBody(): String? = payload

    override fun setHeader(): Header {
        val builder = super.setHeader().newBuilder().add("Accept", "application/json")
        info.token?.let { builder.add("Authorization", "Bearer $it") }
        info.appCode?.let { builder.add("X-App-Code", it) }
        info.version?.let { builder.add("X-Sdk-Version", it) }
        builder.add("X-Os", info.os.toString())
        info.adid?.let { builder.add("X-Ad-Id", it) }
        info.language?.let { builder.add("Accept-Language", it) }
        info.pubUserId?.let { builder.add("X-App-Name", it) }
        return builder.build()
    }

    override fun onSuccess(content: InputStream?): String? = content?.bufferedReader()?.use { it.readText() }

    companion object {
        /**
         * Any HTTP answer, error statuses included, reaches response; only a failed transport
         * reaches fail.
         */
        fun send(
            info: RewardRequestInfo,
            method: String,
            payload: String?,
            response: (ApiResult) -> Unit,
            fail: (Throwable) -> Unit,
        ) {
            ApiClient.generate<RewardApiRequest>(info, method, payload).enqueue({ res ->
                response(ApiResult(res.code, res.get<String>()))
            }, { res, error ->
                if (res != null) response(ApiResult(res.code, res.get<String>())) else fail(error)
            }, false)
        }
    }
}
