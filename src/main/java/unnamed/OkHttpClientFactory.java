/*
 * Factory that builds an OkHttpClient by calling NetworkModule.provideOkHttpClient with values
 * pulled from five providers: context, authenticator, interceptor, network interceptor and an
 * enabled flag. Each get() asks every provider again and calls the module again. The static
 * provide runs the same construction from plain arguments and checks the module's result with
 * Preconditions.checkNotNullFromProvides before returning it. create and the constructor produce
 * identical instances.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements BindingFactory {
    /**
     * The providers are untyped, so get() casts each value to the type its argument needs.
     */
    public final Provider authenticatorProvider;
    public final Provider contextProvider;
    public final Provider enabledProvider;
    public final Provider interceptorProvider;
    public final NetworkModule networkModule;
    public final Provider networkInterceptorProvider;

    public OkHttpClientFactory(NetworkModule networkModule, Provider contextProvider, Provider authenticatorProvider, Provider interceptorProvider, Provider networkInterceptorProvider, Provider enabledProvider) {
        this.networkModule = networkModule;
        this.contextProvider = contextProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.interceptorProvider = interceptorProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.enabledProvider = enabledProvider;
    }

    public static OkHttpClientFactory create(NetworkModule networkModule, Provider contextProvider, Provider authenticatorProvider, Provider interceptorProvider, Provider networkInterceptorProvider, Provider enabledProvider) {
        return new OkHttpClientFactory(networkModule, contextProvider, authenticatorProvider, interceptorProvider, networkInterceptorProvider, enabledProvider);
    }

    public static OkHttpClient provide(NetworkModule networkModule, Context context, Authenticator authenticator, Interceptor interceptor, Interceptor interceptor2, boolean enabled) {
        // The two interceptors are passed in the order received: the general interceptor first,
        // then the network interceptor.
        return Preconditions.checkNotNullFromProvides(networkModule.provideOkHttpClient(context, authenticator, interceptor, interceptor2, enabled));
    }

    @Override
    public OkHttpClient get() {
        // The enabled value is cast to Boolean and then unboxed into provide's boolean parameter,
        // so a null from enabledProvider throws NullPointerException.
        return provide(this.networkModule, (Context) this.contextProvider.get(), (Authenticator) this.authenticatorProvider.get(), (Interceptor) this.interceptorProvider.get(), (Interceptor) this.networkInterceptorProvider.get(), (Boolean) this.enabledProvider.get());
    }
}
