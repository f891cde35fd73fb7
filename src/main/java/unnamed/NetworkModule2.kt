/*
 * Registers network components with the ModuleBase container when constructed.
 * RoktNetworkDataSource and ApiService requests go to resolver objects that fetch
 * ApiNetworkDataSource and ViewStateRepository, and those concrete types, plus CacheDataService,
 * are built by factory functions passed to provideModuleScoped.
 */
package unnamed

import android.content.Context
import com.raltetia.network.RoktNetworkDataSource

class NetworkModule2(
    context: Context,
    appConfig: AppConfig,
    baseUrl: String,
    header: String
) : ModuleBase(context, appConfig, baseUrl) {

    init {
        provide(
            RoktNetworkDataSource::class.java,
            DataSourceResolver,
            null as String?
        )
        provideModuleScoped(
            ApiNetworkDataSource::class.java,
            null as String?,
            false,
            DataSourceFactory::provideDataSource
        )
        provideModuleScoped(CacheDataService::class.java,
            null as String?,
            false,
            ContextServiceFactory(context)::createContextService


        )
        provide(
            ApiService::class.java,
            ServiceResolver,
            null as String?
        )
        // ViewStateRepository needs the CacheDataService registered above and a JsonFormat from
        // the container.
        provideModuleScoped(
            ViewStateRepository::class.java,
            null as String?,
            false,
            SecondaryServiceFactory::createSecondaryService
        )
    }
}
