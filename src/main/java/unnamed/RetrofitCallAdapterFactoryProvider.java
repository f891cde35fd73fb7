/*
 * Dagger factory that gets the Retrofit call adapter factory from NetworkModule on every get call,
 * with no caching.
 */
package unnamed;

import dagger.internal.Factory;
import retrofit2.CallAdapter;

public final class RetrofitCallAdapterFactoryProvider
  implements Factory    {
  public final NetworkModule provider;

  public RetrofitCallAdapterFactoryProvider(NetworkModule provider) {
    this.provider = provider;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapterFactory(provider);
  }

  public static RetrofitCallAdapterFactoryProvider create(NetworkModule provider) {
    return new RetrofitCallAdapterFactoryProvider(provider);
  }

  public static CallAdapter.Factory provideCallAdapterFactory(NetworkModule instance) {
    // Throws NullPointerException if the module method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.callAdapterFactory());
  }
}
