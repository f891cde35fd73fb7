/*
 * Supplies an OkHttp Interceptor from a NetworkModule; get asks the module afresh on every call,
 * with no caching.
 */
package unnamed;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Provider2<Interceptor> {

    public final NetworkModule module;

    public InterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        return provideInterceptor(this.module);
    }

    public static InterceptorFactory create(NetworkModule module) {
        return new InterceptorFactory(module);
    }

    public static Interceptor provideInterceptor(NetworkModule instance) {
        // Dagger's checkNotNullFromProvides throws if the module returns null, so callers never
        // receive null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
    }
}
