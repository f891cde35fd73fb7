package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import java.util.concurrent.Executors
import jp.co.valvilio.beauty.android.common.App
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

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

    override fun getHttpClient(): SalonBusinessConfigService =
        SalonBusinessConfigService(mRetrofit, dispatcherProvider)

    override fun getJsonParser(): ReservationApiService {
        return ReservationApiService(mRetrofit)
    }

    override fun getDatabase(): DatabaseService {
        return DatabaseService(mRetrofit)
    }

    override fun getPreferences(): RecommendationRepository {
        return RecommendationRepository(
            mRetrofit,
            mSchedulerProvider
        )
    }

    override fun getAnalytics(): MasterApiService {
        return MasterApiService(
            mRetrofit,
            mSchedulerProvider
        )
    }

    override fun getNavigator(): SessionApiService {
        return SessionApiService(
            retrofit = mRetrofit,
            sessionProvider = sessionProvider,
            dispatcherProvider = dispatcherProvider
        )
    }

    override fun getLogger(): FavoritesService {
        return FavoritesService(
            mRetrofit,
            mSchedulerProvider
        )
    }

    /**
     * The caller supplies the scope on each call, so services built with different scopes are
     * separate instances.
     */
    override fun createRequest(externalScope: CoroutineScope): ApiAccessTokenService {
        return ApiAccessTokenService(
            retrofit = mRetrofit,
            dispatcherProvider = dispatcherProvider,
            externalScope = externalScope
        )
    }

    /**
     * This is the only service built on the Apollo client rather than on Retrofit.
     */
    override fun getExecutor(): ShopSearchApi {
        return ShopSearchApi(mApolloClient, mSchedulerProvider)
    }

    override fun getClock(): CouponApiClient {
        return CouponApiClient(mRetrofit)
    }

    override fun getScheduler(): RailwayService {
        return RailwayService(mRetrofit, mSchedulerProvider)
    }

    companion object {
        /** The hosts the REST services name in their absolute URLs: the backend's. */
        private val BACKEND_HOSTS = setOf("service.example", "catalog-gateway-api.example")

        /**
         * Sends the requests to the backend hosts (the REST services' absolute URLs) to [backend]'s
         * scheme, host and port; other requests pass unchanged.
         */
        @JvmStatic
        fun backendHostInterceptor(backend: HttpUrl): Interceptor = Interceptor { chain ->
            val url = chain.request().url
            chain.proceed(
                if (url.host !in BACKEND_HOSTS) chain.request()
                else chain.request().newBuilder()
                    .url(url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build())
                    .build()
            )
        }

        /**
         * Builds the registry the app uses: the Retrofit for the REST services (signed by
         * RestAuthInterceptor) and the Apollo client for GraphQL (signed by GraphQlAuthInterceptor),
         * both on the backend base URL that the app's settings name; the REST services' absolute
         * backend URLs are sent to that base URL too.
         */
        @JvmStatic
        fun create(
            app: App,
            schedulerProvider: SchedulerProvider,
            dispatcherProvider: DispatcherProvider,
            sessionProvider: SessionMediator
        ): ApiServiceFactory2 {
            val baseUrl = app.getString(R.string.backend_base_url)
            RequestSigner.clientId = app.getString(R.string.backend_hmac_client_id)
            RequestSigner.secret = app.getString(R.string.backend_hmac_secret)
            val backend = baseUrl.toHttpUrl()
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(backendHostInterceptor(backend))
                .build()
            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Ahead of Gson: a call answered as text (the point API's Response<String>) gets the body as it is.
                .addConverterFactory(ScalarsConverterFactory.create())
                .createRetrofit(
                    baseUrl,
                    okHttpClient.newBuilder().addInterceptor(RestAuthInterceptor(app, true)).build(),
                    GsonConverterFactory.create(),
                    Executors.newCachedThreadPool()
                )
            val apolloClient = ApolloClient.Builder()
                .serverUrl(baseUrl)
                .okHttpClient(okHttpClient.newBuilder().addInterceptor(GraphQlAuthInterceptor(app, true)).build())
                .build()
            return ApiServiceFactory2(
                retrofit, ApolloClientHolder(apolloClient), schedulerProvider, dispatcherProvider, sessionProvider
            )
        }
    }
}
