package unnamed

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.google.gson.Gson
import jp.co.valvilio.beauty.android.common.App
import okhttp3.Authenticator
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network pieces of the graph, one per provider method, on the backend base URL it is made
 * with: the OkHttp client, Retrofit, the Apollo client and the API registry over them. Each call
 * builds a new object. The hand-wired graph builds the same pieces in ApiServiceFactory2.create.
 */
class NetworkModule(private val baseUrl: String) {

    fun provideGson(): Gson = Gson()

    fun createConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    fun callAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()

    /**
     * A 401 answer hands the session to the app's unauthorized handling (TokenAuthenticator).
     */
    fun authenticator(app: App): Authenticator = TokenAuthenticator(app)

    /**
     * The REST services' absolute backend URLs go to the base URL.
     */
    fun provideInterceptor(): Interceptor = ApiServiceFactory2.backendHostInterceptor(baseUrl.toHttpUrl())

    /**
     * Signs the REST requests by their AuthType header (RestAuthInterceptor), HMAC signing when the
     * flag is set.
     */
    fun provideInterceptor(app: App, enableHmacAuth: Boolean): Interceptor = RestAuthInterceptor(app, enableHmacAuth)

    /**
     * The interceptor runs first on every call, the network interceptor on each request sent. The
     * context and the debug flag are taken as the graph binds them; this client reads neither.
     */
    fun provideOkHttpClient(
        context: Context,
        authenticator: Authenticator,
        interceptor: Interceptor,
        networkInterceptor: Interceptor,
        debug: Boolean
    ): OkHttpClient = OkHttpClient.Builder()
        .authenticator(authenticator)
        .addInterceptor(interceptor)
        .addNetworkInterceptor(networkInterceptor)
        .build()

    /**
     * The converter factories are asked in the order given.
     */
    fun provideRetrofit(
        client: OkHttpClient,
        converterFactory: Converter.Factory,
        converterFactory1: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(converterFactory)
        .addConverterFactory(converterFactory1)
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * The GraphQL client on the base URL.
     */
    fun createApiService(client: OkHttpClient): ApolloClientHolder =
        ApolloClientHolder(ApolloClient.Builder().serverUrl(baseUrl).okHttpClient(client).build())

    fun provideApiService(
        retrofit: Retrofit,
        apolloClientHolder: ApolloClientHolder,
        schedulerProvider: SchedulerProvider,
        dispatcherProvider: DispatcherProvider,
        sessionMediator: SessionMediator
    ): ServiceLocator = ApiServiceFactory2(retrofit, apolloClientHolder, schedulerProvider, dispatcherProvider, sessionMediator)
}
