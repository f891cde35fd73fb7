/*
 * Supplies a ViewModelOwner from the AppModule's provideSearchRepository, given preference,
 * database and service-locator values taken from three providers. get reads each provider on every
 * call and hands the values to the static provide. provide returns the module's result after
 * ProvisionChecks.checkNotNull. create is a static shortcut to the constructor.
 */
package unnamed;

public final class ViewModelOwnerFactory implements ValueSupplier<ViewModelOwner> {
  public final AppModule dependencies;

  public final DependencyProvider<PreferenceProvider> preferenceProvider;

  public final DependencyProvider<DatabaseProvider> databaseProvider;

  public final DependencyProvider<ServiceLocator> serviceLocatorProvider;

  public ViewModelOwnerFactory(
      AppModule dependencies,
      DependencyProvider<PreferenceProvider> preferenceProvider,
      DependencyProvider<DatabaseProvider> databaseProvider,
      DependencyProvider<ServiceLocator> serviceLocatorProvider) {
    this.dependencies = dependencies;
    this.preferenceProvider = preferenceProvider;
    this.databaseProvider = databaseProvider;
    this.serviceLocatorProvider = serviceLocatorProvider;
  }

  @Override
  public ViewModelOwner get() {
    // Providers are read left to right, preferences, then database, then service locator, on each
    // call. Nothing is cached, so repeated calls ask the module again.
    return provide(dependencies, preferenceProvider.get(), databaseProvider.get(), serviceLocatorProvider.get());
  }

  public static ViewModelOwnerFactory create(AppModule dependencies,
      DependencyProvider<PreferenceProvider> preferenceProvider,
      DependencyProvider<DatabaseProvider> databaseProvider,
      DependencyProvider<ServiceLocator> serviceLocatorProvider) {
    return new ViewModelOwnerFactory(dependencies, preferenceProvider, databaseProvider, serviceLocatorProvider);
  }

  /** Proxies {@link AppModule#provideSearchRepository(PreferenceProvider, DatabaseProvider, ServiceLocator)}. */
  public static ViewModelOwner provide(AppModule instance, PreferenceProvider preferences,
      DatabaseProvider database, ServiceLocator serviceLocator) {
    return ProvisionChecks.checkNotNull(
        instance.provideSearchRepository(preferences, database, serviceLocator));
  }
}
