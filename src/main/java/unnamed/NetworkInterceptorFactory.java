/*
 * Dagger factory that builds an OkHttp interceptor. Each get() call asks the app provider and the
 * debug-flag provider for their values and passes them to the network module through
 * provideInterceptor. Code that already holds both values can call the static provideInterceptor
 * directly. In both cases a null interceptor from the module is rejected.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.valvilio.beauty.android.common.App;

import okhttp3.Interceptor;

public final class NetworkInterceptorFactory implements Factory {
    public final NetworkModule module;
    public final Provider appProvider;
    public final Provider debugEnabledProvider;

    public NetworkInterceptorFactory(NetworkModule networkModule, Provider appProvider, Provider debugEnabledProvider) {
        this.module = networkModule;
        this.appProvider = appProvider;
        this.debugEnabledProvider = debugEnabledProvider;
    }

    @Override
    public Interceptor get() {
        // The provider results are cast to App and Boolean, and the Boolean is unboxed into the
        // boolean parameter.
        return provideInterceptor(this.module, (App) this.appProvider.get(), (Boolean) this.debugEnabledProvider.get());
    }

    public static NetworkInterceptorFactory create(NetworkModule networkModule, Provider appProvider, Provider debugEnabledProvider) {
        return new NetworkInterceptorFactory(networkModule, appProvider, debugEnabledProvider);
    }

    public static Interceptor provideInterceptor(NetworkModule networkModule, App app, boolean debugEnabled) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideInterceptor(app, debugEnabled));
    }
}
