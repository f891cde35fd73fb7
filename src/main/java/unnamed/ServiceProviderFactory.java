package unnamed;

public final class ServiceProviderFactory implements Provider2 {
  public final AppComponent component;

  public final Provider parameterProvider;

  public ServiceProviderFactory(AppComponent component, Provider parameterProvider) {
    this.component = component;
    this.parameterProvider = parameterProvider;
  }

  public static ServiceProviderFactory create(AppComponent component,
      Provider parameterProvider) {
    return new ServiceProviderFactory(component, parameterProvider);
  }

  public static ReservationRepository provideService(AppComponent instance,
      ApiDataSource parameter) {
    // A null repository from the component is rejected here instead of being returned.
    return (ReservationRepository) Preconditions.checkNotNull(instance.provideReservationTopRepository(parameter));
  }

  @Override
  public ReservationRepository get() {
    // The data source is fetched from its provider on every get; nothing is cached here.
    return provideService(component, (ApiDataSource) parameterProvider.get());
  }
}
