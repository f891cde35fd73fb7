/*
 * Supplies an OkHttpClient by gathering its inputs from five DependencyProviders and handing them
 * to NetworkModule.provideOkHttpClient. get reads every provider afresh on each call, in this
 * order: context, authenticator, interceptor, network interceptor, debug flag. It passes them with
 * the stored module to the static provideOkHttpClient, which returns the module's result after
 * passing it through Preconditions.e. Callers that already hold the values can use the static
 * method directly, without providers.
 */
package unnamed;

import android.content.Context;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModuleOkHttpClientFactory implements ValueSupplier {

  public final NetworkModule module;
  public final DependencyProvider contextProvider;
  public final DependencyProvider authenticatorProvider;
  public final DependencyProvider interceptorProvider;
  public final DependencyProvider networkInterceptorProvider;
  public final DependencyProvider debugProvider;

  public NetworkModuleOkHttpClientFactory(NetworkModule module,
      DependencyProvider contextProvider, DependencyProvider authenticatorProvider,
      DependencyProvider interceptorProvider, DependencyProvider networkInterceptorProvider,
      DependencyProvider debugProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorProvider = interceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.debugProvider = debugProvider;
  }

  /**
   * Equivalent to calling the constructor with the same six arguments.
   */
  public static NetworkModuleOkHttpClientFactory create(NetworkModule module, DependencyProvider contextProvider, DependencyProvider authenticatorProvider, DependencyProvider interceptorProvider, DependencyProvider networkInterceptorProvider, DependencyProvider debugProvider) {
    return new NetworkModuleOkHttpClientFactory(module, contextProvider, authenticatorProvider, interceptorProvider, networkInterceptorProvider, debugProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module, Context context, Authenticator authenticator, Interceptor interceptor, Interceptor networkInterceptor, boolean debug) {
    return Preconditions.e(module.provideOkHttpClient(context, authenticator, interceptor, networkInterceptor, debug));
  }

  /**
   * The debug provider's value is cast to Boolean and unboxed to boolean, so a null value from it
   * throws NullPointerException. A value of the wrong type from any provider throws
   * ClassCastException.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module,
        (Context) contextProvider.get(),
        (Authenticator) authenticatorProvider.get(),
        (Interceptor) interceptorProvider.get(),
        (Interceptor) networkInterceptorProvider.get(),
        (Boolean) debugProvider.get());
  }
}
