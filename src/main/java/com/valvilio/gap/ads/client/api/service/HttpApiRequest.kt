package com.valvilio.gap.ads.client.api.service

import com.valvilio.gap.ads.client.http.Header
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * One HTTP request: where it goes, how it is sent and how a successful body is read.
 */
abstract class HttpApiRequest<T> {

    abstract fun getRequestUrl(): String

    open fun getMethod(): String = "GET"

    open fun getBody(): String? = null

    open fun setTimeout(): Pair<Int, TimeUnit> = 30 to TimeUnit.SECONDS

    open fun setHeader(): Header = Header()

    abstract fun onSuccess(content: InputStream?): T?
}
