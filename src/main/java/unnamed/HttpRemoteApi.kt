/*
 * Sends a GET request through OkHttp and enqueues it via the Firebase Performance wrapper so the
 * call is measured, then reports the outcome asynchronously to a ResultCallback4. Headers come
 * from the inherited header map plus the per-call extras. Query parameters are appended to the
 * parsed URL. A malformed URL fails at once through onError, with no network call.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.net.URLEncoder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import android.util.Log as LogInfo

internal class HttpRemoteApi(appName: String, appVersion: String) :
    HttpRequestSender(appName = appName, appVersion = appVersion) {

    private val tag: String = HttpRemoteApi::class.java.name

    override fun execute(
        url: String,
        queryParams: HashMap<String, String?>?,
        additionalHeaders: HashMap<String, String?>,
        remoteApiCallback: ResultCallback4
    ) {
        val requestBuilder = Request.Builder()

        // Inherited header values are URL-encoded as UTF-8, and entries with a null value are
        // skipped.
        for (item in headers.iterator()) {

            val value = item.value ?: continue

            requestBuilder.addHeader(item.key, URLEncoder.encode(value, "UTF-8"))
        }

        // Per-call headers also skip null values, but they are added verbatim without encoding,
        // and addHeader keeps duplicate names rather than replacing them.
        for (item in additionalHeaders.iterator()) {

            val value = item.value ?: continue

            requestBuilder.addHeader((item.key), value)
        }

        // This is null when the string is not a valid http or https URL, for example when the
        // scheme is missing.
        val httpUrlBuilder = url.toHttpUrlOrNull()?.newBuilder()

        if (httpUrlBuilder == null) {

            LogInfo.e(tag, "Pitari request error: 1003 : No or incorrect value provided for 'com.valvilio.pitari.PitariEndPoint' key in AndroidManifest file of the App.")

            remoteApiCallback.onError(Throwable("1003 : No or incorrect value provided for 'com.valvilio.pitari.PitariEndPoint' key in AndroidManifest file of the App."))
            return
        }

        queryParams?.forEach { (key, value) ->
            httpUrlBuilder.addQueryParameter(key, value)
        }

        // A new client with default settings is built for each request.
        val builder = OkHttpClient.Builder()

        val okHttpClient = builder.build()

        val newCall = okHttpClient.newCall(requestBuilder.url(httpUrlBuilder.build()).build())

        FirebasePerfOkHttpClient.enqueue(newCall, object : Callback {

            override fun onResponse(call: Call, response: Response) {

                LogInfo.d(tag, response.toString())

                // Every response, successful or not, reaches the callback through onFailure with
                // its status code and its fully read body text.
                remoteApiCallback.onFailure(response.code, response.body?.string())

                if (!response.isSuccessful) {

                    LogInfo.e(tag, "Pitari request failed: ${response.code} -> ${response.message}")
                }
            }

            override fun onFailure(call: Call, e: IOException) {

                LogInfo.e(tag, e.toString())

                // The IOException is kept as the cause, and a null or blank message falls back to
                // a fixed text.
                remoteApiCallback.onError(Throwable(e.message.orEmpty().ifBlank { "Attempt to reach remote server has failed." }, e))
            }
        })
    }
}
