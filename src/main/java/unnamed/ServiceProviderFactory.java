/*
 * Builds an AsyncRepository on each get(): the parameterProvider value is cast to ServiceLocator
 * and passed with the stored AppModule to provideService, which returns the module's
 * provideReservationTopRepository result through Preconditions.checkNotNull.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider2 {
  public final AppModule component;

  public final Provider parameterProvider;

  public ServiceProviderFactory(AppModule component, Provider parameterProvider) {
    this.component = component;
    this.parameterProvider = parameterProvider;
  }

  public static ServiceProviderFactory create(AppModule component,
      Provider parameterProvider) {
    return new ServiceProviderFactory(component, parameterProvider);
  }

  public static AsyncRepository provideService(AppModule instance,
      ServiceLocator parameter) {
    return Preconditions.checkNotNull(instance.provideReservationTopRepository(parameter));
  }

  @Override
  public AsyncRepository get() {
    return provideService(component, (ServiceLocator) parameterProvider.get());
  }
}
