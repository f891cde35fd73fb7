package com.valvilio.gap.ads.client.http

/**
 * An HTTP answer: status code, headers and the body as the request parsed it.
 */
class Response(val code: Int, val header: Header.Builder, private val body: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(): T? = body as T?
}
