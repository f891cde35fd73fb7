package unnamed;

public final class ServiceFactory2 implements Factory {
  public final AppComponent module;

  public final Provider providerProvider;

  public ServiceFactory2(AppComponent module,
      Provider providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call reads the provider again and asks the module for a new result.
   */
  @Override
  public AppMasterRepository get() {
    // The provider must yield a PreferenceDataSource, or the cast throws ClassCastException.
    return provideService(module, (PreferenceDataSource) providerProvider.get());
  }

  public static ServiceFactory2 create(AppComponent module,
      Provider providerProvider) {
    return new ServiceFactory2(module, providerProvider);
  }

  public static AppMasterRepository provideService(AppComponent instance, PreferenceDataSource sharedPreferences) {
    return (AppMasterRepository) Preconditions.checkNotNullFromProvides(instance.provideSessionManager(sharedPreferences));
  }
}
