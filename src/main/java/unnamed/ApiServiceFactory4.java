/*
 * Dagger-style factory for an ApolloClientHolder: get() pulls an OkHttpClient from clientProvider
 * and hands it, with the stored NetworkModule, to the static provideApiService, which can also be
 * called directly without a factory instance.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory4 implements ValueSupplier<ApolloClientHolder> {
  public final NetworkModule module;
  public final DependencyProvider clientProvider;

  public ApiServiceFactory4(NetworkModule module, DependencyProvider clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApolloClientHolder get() {
    return provideApiService(module, (OkHttpClient) clientProvider.get());
  }

  public static ApiServiceFactory4 create(NetworkModule module, DependencyProvider clientProvider) {
    return new ApiServiceFactory4(module, clientProvider);
  }

  public static ApolloClientHolder provideApiService(NetworkModule module, OkHttpClient client) {
    // checkNotNullFromProvides throws NullPointerException if createApiService returns null, so
    // neither entry point returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createApiService(client));
  }
}
