package unnamed

import retrofit2.Retrofit

/**
 * Every getter builds a new service on each call and nothing is cached, so callers should keep the
 * instance they get.
 */
class ApiServiceFactory2(
    private val mRetrofit: Retrofit,
    private val mApolloClient: ApolloClientHolder,
    private val mSchedulerProvider: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val sessionProvider: SessionMediator
) : ServiceLocator {

    override fun getApiService(): SalonBusinessConfigService =
        SalonBusinessConfigService(mRetrofit, dispatcherProvider)

    override fun getMainApiService(): ReservationApiService {
        return ReservationApiService(mRetrofit)
    }

    override fun getSalonApiService(): DatabaseService {
        return DatabaseService(mRetrofit)
    }

    override fun getMasterApiService(): RecommendationRepository {
        return RecommendationRepository(
            mRetrofit,
            mSchedulerProvider
        )
    }

    override fun getPreapiService(): MasterApiService {
        return MasterApiService(
            mRetrofit,
            mSchedulerProvider
        )
    }

    override fun getLoginApiService(): SessionApiService {
        return SessionApiService(
            retrofit = mRetrofit,
            sessionProvider = sessionProvider,
            dispatcherProvider = dispatcherProvider
        )
    }

    override fun getSalonTopApiService(): FavoritesService {
        return FavoritesService(
            mRetrofit,
            mSchedulerProvider
        )
    }

    /**
     * The caller supplies the scope on each call, so services built with different scopes are
     * separate instances.
     */
    override fun getSalonTopStatusApiService(externalScope: ll0): ApiAccessTokenService {
        return ApiAccessTokenService(
            retrofit = mRetrofit,
            dispatcherProvider = dispatcherProvider,
            externalScope = externalScope
        )
    }

    /**
     * This is the only service built on the Apollo client rather than on Retrofit.
     */
    override fun getSalonListApiService(): ShopSearchApi {
        return ShopSearchApi(mApolloClient, mSchedulerProvider)
    }

    override fun getPopupApiService(): CouponApiClient {
        return CouponApiClient(mRetrofit)
    }

    override fun getCrmRestApiService(): RailwayService {
        return RailwayService(mRetrofit, mSchedulerProvider)
    }
}
