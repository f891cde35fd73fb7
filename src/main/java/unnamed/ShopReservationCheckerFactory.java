/*
 * Supplies a ShopReservationChecker by calling the AppModule's provideGetReservationErrorUseCase
 * with a repository and a dispatcher taken from two providers. get reads both providers on every
 * call and goes through the static provide. provide passes the module's result through
 * ProvisionChecks.checkNotNull. create is a static shortcut to the constructor.
 */
package unnamed;

public final class ShopReservationCheckerFactory implements ValueSupplier<ShopReservationChecker> {
  public final AppModule dependencies;

  public final DependencyProvider<AsyncRepository> repositoryProvider;

  public final DependencyProvider<DispatcherProvider> dispatcherProvider;

  public ShopReservationCheckerFactory(
      AppModule dependencies,
      DependencyProvider<AsyncRepository> repositoryProvider,
      DependencyProvider<DispatcherProvider> dispatcherProvider) {
    this.dependencies = dependencies;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShopReservationChecker get() {
    // Providers are read in argument order, repository then dispatcher, each time get runs.
    // Whether they hand back new or shared instances depends on those providers.
    return provide(dependencies, repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ShopReservationCheckerFactory create(AppModule dependencies,
      DependencyProvider<AsyncRepository> repositoryProvider,
      DependencyProvider<DispatcherProvider> dispatcherProvider) {
    return new ShopReservationCheckerFactory(dependencies, repositoryProvider, dispatcherProvider);
  }

  /** Proxies {@link AppModule#provideGetReservationErrorUseCase(AsyncRepository, DispatcherProvider)}. */
  public static ShopReservationChecker provide(AppModule instance, AsyncRepository repository,
      DispatcherProvider dispatcher) {
    return ProvisionChecks.checkNotNull(
        instance.provideGetReservationErrorUseCase(repository, dispatcher));
  }
}
