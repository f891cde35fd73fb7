/*
 * Supplies a ShopSearchService on demand. Each get() fetches a ServiceLocator from the held
 * DependencyProvider and hands it to AppModule.provideTopRepository. The static provide does the
 * same work for callers that already hold both objects, and Preconditions.checkNotNull rejects a
 * null result.
 */
package unnamed;

public final class ApiServiceFactory implements ValueSupplier<ShopSearchService> {
    public final DependencyProvider serviceLocatorProvider;
    public final AppModule module;

    public ApiServiceFactory(AppModule appModule, DependencyProvider dependencyProvider) {
        this.module = appModule;
        this.serviceLocatorProvider = dependencyProvider;
    }

    @Override
    public ShopSearchService get() {
        return provide(this.module, (ServiceLocator) this.serviceLocatorProvider.get());
    }

    public static ApiServiceFactory create(AppModule appModule, DependencyProvider dependencyProvider) {
        return new ApiServiceFactory(appModule, dependencyProvider);
    }

    public static ShopSearchService provide(AppModule appModule, ServiceLocator serviceLocator) {
        return Preconditions.checkNotNull(appModule.provideTopRepository(serviceLocator));
    }
}
