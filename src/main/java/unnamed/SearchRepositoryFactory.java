/*
 * Acts as an injection factory for CatalogDetailsFetcher. get() takes a fresh value from each
 * provider, casts it to the parameter type that provideHomeUseCase declares, and passes all five
 * with the module to the static provide, which rejects a null result through
 * ProvidesChecks.requireNonNull. The field names do not match the cast types, so only the argument
 * order ties each provider to its parameter.
 */
package unnamed;

/**
 * Builds a CatalogDetailsFetcher through AppModule.provideHomeUseCase from five injected providers.
 */
public final class SearchRepositoryFactory implements ProviderFactory {
  public final AppModule module;

  public final Provider2 requestDataProvider;

  public final Provider2 dispatcherProvider;

  public final Provider2 cartRepositoryProvider;

  public final Provider2 featureToggleProvider;

  public final Provider2 homeManagerProvider;

  public SearchRepositoryFactory(AppModule module,
      Provider2 requestDataProvider,
      Provider2 dispatcherProvider,
      Provider2 cartRepositoryProvider,
      Provider2 featureToggleProvider,
      Provider2 homeManagerProvider) {
    this.module = module;
    this.requestDataProvider = requestDataProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.homeManagerProvider = homeManagerProvider;
  }

  @Override
  public CatalogDetailsFetcher get() {
    // A provider that returns an object of the wrong type fails here with ClassCastException,
    // before the module is called.
    return provide(module, (CatalogRepository) requestDataProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ImageUrlProvider) cartRepositoryProvider.get(), (AuthSessionHelper) featureToggleProvider.get(), (BrowsingRepository) homeManagerProvider.get());
  }

  public static SearchRepositoryFactory create(AppModule module,
      Provider2 requestDataProvider,
      Provider2 dispatcherProvider,
      Provider2 cartRepositoryProvider,
      Provider2 featureToggleProvider,
      Provider2 homeManagerProvider) {
    return new SearchRepositoryFactory(module, requestDataProvider, dispatcherProvider, cartRepositoryProvider, featureToggleProvider, homeManagerProvider);
  }

  /**
   * Static, so code holding the five resolved values can build the fetcher without a factory
   * instance.
   */
  public static CatalogDetailsFetcher provide(AppModule module, CatalogRepository requestData,
      DispatcherProvider dispatcher, ImageUrlProvider cartRepository, AuthSessionHelper featureToggle,
      BrowsingRepository homeManager) {
    return ProvidesChecks.requireNonNull(module.provideHomeUseCase(requestData, dispatcher, cartRepository, featureToggle, homeManager));
  }
}
