/*
 * Supplies a ReservationRepository: each get() fetches a ServiceLocator and a DispatcherProvider
 * from their providers and passes them to AppModule.provideReservationDataSource, and the result
 * goes through NullChecks.checkNotNull before it is returned.
 */
package unnamed;

public final class ApiServiceFactory5 implements ValueSupplier<ReservationRepository> {
  public final AppModule module;

  public final DependencyProvider<ServiceLocator> dataSourceProvider;

  public final DependencyProvider<DispatcherProvider> dispatcherProvider;

  public ApiServiceFactory5(AppModule module, DependencyProvider<ServiceLocator> dataSourceProvider,
      DependencyProvider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReservationRepository get() {
    // Nothing is cached here; each call fetches both dependencies again and asks the module again.
    return provideInstance(module, dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static ApiServiceFactory5 create(AppModule module,
      DependencyProvider<ServiceLocator> dataSourceProvider,
      DependencyProvider<DispatcherProvider> dispatcherProvider) {
    return new ApiServiceFactory5(module, dataSourceProvider, dispatcherProvider);
  }

  /**
   * Proxies {@link AppModule#provideReservationDataSource}.
   */
  public static ReservationRepository provideInstance(AppModule module, ServiceLocator dataSource,
      DispatcherProvider dispatcherProvider) {
    return NullChecks.checkNotNull(module.provideReservationDataSource(dataSource, dispatcherProvider));
  }
}
