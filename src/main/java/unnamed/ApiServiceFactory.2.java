/*
 * Supplies a StaffDetailsFetcher by taking the app, API client, dispatcher provider, image URL
 * provider and auth session helper from five DependencyProvider fields and handing them to
 * AppModule.provideSearchUseCase. The constructor and the static create only store the module and
 * providers, so nothing is resolved until get() runs. get() delegates to the static
 * provideStaffDetailsFetcher, which can also be called directly with dependencies that are already
 * resolved.
 */
package unnamed;

import jp.co.valvilio.beauty.android.common.App;

public final class ApiServiceFactory implements ValueSupplier {
  public final AppModule appModule;

  public final DependencyProvider appProvider;

  public final DependencyProvider apiClientProvider;

  public final DependencyProvider dispatcherProvider;

  public final DependencyProvider imageUrlProvider;

  public final DependencyProvider authSessionHelperProvider;

  public ApiServiceFactory(AppModule appModule, DependencyProvider appProvider,
      DependencyProvider apiClientProvider, DependencyProvider dispatcherProvider,
      DependencyProvider imageUrlProvider, DependencyProvider authSessionHelperProvider) {
    this.appModule = appModule;
    this.appProvider = appProvider;
    this.apiClientProvider = apiClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.authSessionHelperProvider = authSessionHelperProvider;
  }

  public static ApiServiceFactory create(AppModule appModule, DependencyProvider appProvider,
      DependencyProvider apiClientProvider, DependencyProvider dispatcherProvider,
      DependencyProvider imageUrlProvider, DependencyProvider authSessionHelperProvider) {
    return new ApiServiceFactory(appModule, appProvider, apiClientProvider, dispatcherProvider, imageUrlProvider, authSessionHelperProvider);
  }

  public static StaffDetailsFetcher provideStaffDetailsFetcher(AppModule instance, App app,
      ApiClient apiClient, DispatcherProvider dispatcherProvider, ImageUrlProvider imageUrlProvider,
      AuthSessionHelper authSessionHelper) {
    // The module's result goes through ProviderChecks.checkNotNull and is then cast, so the
    // declared return type depends on what provideSearchUseCase actually returns.
    return (StaffDetailsFetcher) ProviderChecks.checkNotNull(instance.provideSearchUseCase(app, apiClient, dispatcherProvider, imageUrlProvider, authSessionHelper));
  }

  @Override
  public StaffDetailsFetcher get() {
    // Every call asks all five providers again and casts each result to its parameter type, and
    // this class caches nothing. A provider yielding the wrong type fails here with
    // ClassCastException.
    return provideStaffDetailsFetcher(appModule, (App) appProvider.get(), (ApiClient) apiClientProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ImageUrlProvider) imageUrlProvider.get(), (AuthSessionHelper) authSessionHelperProvider.get());
  }
}
