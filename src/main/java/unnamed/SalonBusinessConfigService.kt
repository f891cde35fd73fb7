/*
 * Fetches the salon business configuration over REST on the IO dispatcher. It logs success, or
 * records any exception and rethrows it, so callers still see the failure.
 */
package unnamed

import jp.co.valvilio.beauty.android.io.dto.SalonBusinessConfigDto
import jp.co.valvilio.beauty.android.io.network.clients.rest.salondayoff.ISalonBusinessConfig
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.Retrofit

class SalonBusinessConfigService(
    private val retrofit: Retrofit,
    private val dispatcher: DispatcherProvider
) : ISalonBusinessConfig {
    override suspend fun salonBusinessConfig(
        configsKey: String,
        configServiceId: String,
        configCategory: String
    ): Response<SalonBusinessConfigDto> {
        return withContext(dispatcher.io()) {
            runCatching {
                // A new Retrofit proxy is built on each call. A non-2xx HTTP reply still comes
                // back as a Response and is logged as success, so only thrown exceptions reach
                // onFailure.
                retrofit.create(ISalonBusinessConfig::class.java)
                    .salonBusinessConfig(
                        configsKey, configServiceId, configCategory
                    )
            }.onSuccess {
                AppLog.logMessage("salonBusinessConfig", "salonBusinessConfig success")
            }.onFailure {
                AppLog.recordException2(it)
            }.getOrThrow()
        }
    }

}
