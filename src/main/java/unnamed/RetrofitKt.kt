/*
 * Configures the receiver builder with the base URL, Gson converter, OkHttp client and callback
 * executor, then builds it; Retrofit rejects an unparsable base URL.
 */
package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ExecutorService

fun Retrofit.Builder.createRetrofit(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory,
    executor : ExecutorService
): Retrofit {
    val retrofit = this.baseUrl(baseUrl)
        .addConverterFactory(gsonConverterFactory)
        .client(okHttpClient)
        .callbackExecutor(executor)
        .build()
    return retrofit
}
