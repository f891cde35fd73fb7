/*
 * Supplies a CouponRepository on each get() call by fetching a ServiceLocator from the provider
 * and passing it to AppModule.provideFavoritesDataSource. Preconditions.checkNotNullFromProvides
 * guards that result before it is returned, and create only wraps the constructor.
 */
package unnamed;

public final class ServiceProvider3 implements ValueSupplier {
  public final AppModule factory;

  public final DependencyProvider provider;

  public ServiceProvider3(AppModule factory, DependencyProvider provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public CouponRepository get() {
    return provideInstance(factory, (ServiceLocator) provider.get());
  }

  public static ServiceProvider3 create(AppModule factory, DependencyProvider provider) {
    return new ServiceProvider3(factory, provider);
  }

  public static CouponRepository provideInstance(AppModule factory,
      ServiceLocator serviceLocator) {
    return Preconditions.checkNotNullFromProvides(factory.provideFavoritesDataSource(serviceLocator));
  }
}
