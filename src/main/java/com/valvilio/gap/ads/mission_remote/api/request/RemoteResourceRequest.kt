/*
 * Describes the HTTP request for one remote resource: it targets the given URL with a 30-second
 * timeout and returns the whole body as text.
 */
package com.valvilio.gap.ads.mission_remote.api.request

import com.valvilio.gap.ads.client.api.service.HttpApiRequest
import com.valvilio.gap.ads.client.http.Header
import java.io.InputStream
import java.util.concurrent.TimeUnit

open class RemoteResourceRequest(
        private val data: RemoteRequestData
): HttpApiRequest<String>() {

    override fun getRequestUrl(): String {
        return data.url
    }

    override fun setTimeout(): kotlin.Pair<Int, TimeUnit> {
        return 30 to TimeUnit.SECONDS
    }

    /**
     * Blank or null validators are skipped, so a first or forced fetch is unconditional.
     */
    override fun setHeader(): Header {
        val headerBuilder = super.setHeader().newBuilder()
        if (!data.lastModified.isNullOrBlank()) {
            headerBuilder.add("If-Modified-Since", data.lastModified)
        }
        if (!data.etag.isNullOrBlank()) {
            headerBuilder.add("If-None-Match", data.etag)
        }
        return headerBuilder.build()
    }

    override fun onSuccess(content: InputStream?): String? {
        // A null stream yields null; use closes the reader.
        return content?.bufferedReader()?.use {
            it.readText()
        }
    }
}
