/*
 * Dagger-style factory: each get() calls clientProvider.get(), casts the result to ServiceLocator
 * and passes it with the stored AppModule to the static provideRepository.
 */
package unnamed;

/**
 * Supplies the PageLoader that the module's provideRepository builds from the provided
 * ServiceLocator.
 */
public final class RepositoryFactory4 implements ValueSupplier<PageLoader> {
  public final AppModule service;
  public final DependencyProvider clientProvider;

  public RepositoryFactory4(AppModule service, DependencyProvider clientProvider) {
    this.service = service;
    this.clientProvider = clientProvider;
  }

  @Override
  public PageLoader get() {
    return provideRepository(service, (ServiceLocator) clientProvider.get());
  }

  public static RepositoryFactory4 create(AppModule service, DependencyProvider clientProvider) {
    return new RepositoryFactory4(service, clientProvider);
  }

  public static PageLoader provideRepository(AppModule service, ServiceLocator container) {
    // checkNotNullFromProvides throws NullPointerException when the module's provideRepository
    // returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(service.provideRepository(container));
  }
}
