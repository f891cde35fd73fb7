package unnamed

import android.content.Context
import com.raltetia.network.api.RoktApi
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Provides the API client for [baseUrl]: every request carries the SDK's headers from [appConfig].
 */
abstract class ModuleBase(
    context: Context,
    appConfig: AppConfig,
    baseUrl: String,
) : Module() {
    init {
        provideModuleScoped<JsonFormat> {
            Json {
                ignoreUnknownKeys = true
                encodeDefaults = true
            }
        }
        provideModuleScoped<RoktApi> {
            val client = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(appConfig, context.getLocaleTag()))
                .callTimeout(get(SdkConfig::class.java).clientTimeoutMilliseconds.toLong(), TimeUnit.MILLISECONDS)
                .build()
            Retrofit.Builder()
                .baseUrl(baseUrl.trimEnd('/') + "/")
                .client(client)
                .addConverterFactory(get(JsonFormat::class.java).asConverterFactory("application/json".toMediaType()))
                .build()
                .create(RoktApi::class.java)
        }
    }
}
