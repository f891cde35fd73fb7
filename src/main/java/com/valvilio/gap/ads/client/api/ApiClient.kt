package com.valvilio.gap.ads.client.api

import com.valvilio.gap.ads.client.api.service.HttpApiRequest
import com.valvilio.gap.ads.client.http.Error
import com.valvilio.gap.ads.client.http.Header
import com.valvilio.gap.ads.client.http.Response
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ApiClient {

    val executor: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "reward-api").apply { isDaemon = true }
    }

    /**
     * Builds the request class R from the given constructor arguments.
     */
    inline fun <reified R : HttpApiRequest<*>> generate(vararg args: Any?): ApiCall {
        val constructor = R::class.java.constructors.first { it.parameterTypes.size == args.size }
        return ApiCall(constructor.newInstance(*args) as HttpApiRequest<*>)
    }

    class ApiCall(private val request: HttpApiRequest<*>) {

        /**
         * Sends the request on a worker thread. A 2xx answer goes to success; any other answer goes
         * to failure with the response, and a transport error with no response.
         */
        fun enqueue(success: (Response) -> Unit, failure: (Response?, Error) -> Unit, mainThread: Boolean) {
            executor.execute {
                val deliver: (() -> Unit) -> Unit = { block ->
                    if (mainThread) Handler(Looper.getMainLooper()).post(block) else block()
                }
                try {
                    val response = execute()
                    if (response.code in 200..299) {
                        deliver { success(response) }
                    } else {
                        deliver { failure(response, Error("HTTP ${response.code} from ${request.getRequestUrl()}")) }
                    }
                } catch (e: IOException) {
                    deliver { failure(null, Error("Request to ${request.getRequestUrl()} failed", e)) }
                }
            }
        }

        fun execute(): Response {
            val connection = URL(request.getRequestUrl()).openConnection() as HttpURLConnection
            try {
                val (timeout, unit) = request.setTimeout()
                connection.connectTimeout = unit.toMillis(timeout.toLong()).toInt()
                connection.readTimeout = unit.toMillis(timeout.toLong()).toInt()
                connection.requestMethod = request.getMethod()
                val header = request.setHeader()
                header.names().forEach { connection.setRequestProperty(it, header.get(it)) }
                request.getBody()?.let { body ->
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                }
                val code = connection.responseCode
                val responseHeader = Header.Builder()
                connection.headerFields.forEach { (name, values) ->
                    if (name != null && values.isNotEmpty()) responseHeader.add(name, values.first())
                }
                val body = if (code in 200..299) {
                    request.onSuccess(connection.inputStream)
                } else {
                    connection.errorStream?.bufferedReader()?.use { it.readText() }
                }
                return Response(code, responseHeader, body)
            } finally {
                connection.disconnect()
            }
        }
    }
}
