/*
 * Supplies a ReservationRepository2 by asking the AppComponent module to build one from the
 * ApiDataSource that the injected provider yields. Each get() call fetches a data source again and
 * hands both to provideRepository.
 */
package unnamed;

public final class RepositoryProviderFactory implements Provider2 {
  public final AppComponent module;

  public final Provider apiDataSourceProvider;

  public RepositoryProviderFactory(AppComponent module,
      Provider apiDataSourceProvider) {
    this.module = module;
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public ReservationRepository2 get() {
    return provideRepository(module, (ApiDataSource) apiDataSourceProvider.get());
  }

  public static RepositoryProviderFactory create(AppComponent module,
      Provider apiDataSourceProvider) {
    return new RepositoryProviderFactory(module, apiDataSourceProvider);
  }

  public static ReservationRepository2 provideRepository(AppComponent instance,
      ApiDataSource apiDataSource) {
    // The module's result is cast, and checkNotNull turns a null result into a failure at this
    // point instead of passing it on to callers.
    return (ReservationRepository2) Preconditions.checkNotNull(instance.provideReviewRepository(apiDataSource));
  }
}
