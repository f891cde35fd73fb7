/*
 * Supplies an ApiRepositoryInterface by taking a ServiceLocator from the dependency provider and
 * handing it to the module's provideStoreRepository. get casts the provider's value to
 * ServiceLocator. provideResult passes the module's result through NullChecks.checkNotNull before
 * returning it. create only wraps the constructor.
 */
package unnamed;

public final class ServiceProviderFactory2 implements ValueSupplier<ApiRepositoryInterface> {
    public final AppModule module;
    public final DependencyProvider argumentProvider;

    public ServiceProviderFactory2(AppModule module,  DependencyProvider argumentProvider) {
        this.module = module;
        this.argumentProvider = argumentProvider;
    }

    @Override
    public ApiRepositoryInterface get() {
        return provideResult(
                module, (ServiceLocator) argumentProvider.get());
    }

    public static ServiceProviderFactory2 create(
            AppModule module,  DependencyProvider argumentProvider) {
        return new ServiceProviderFactory2(module, argumentProvider);
    }

    public static ApiRepositoryInterface provideResult(
            AppModule instance, ServiceLocator locator) {
        return NullChecks.checkNotNull(
                instance.provideStoreRepository(locator));
    }
}
