/*
 * Builds a ShopDataRepository each time get is called. It passes a ServiceLocator and a
 * SessionManager2, taken from two providers, to AppModule.provideFavoritesManager, and returns the
 * result after Preconditions.e.
 */
package unnamed;

public final class UseCaseProvider2 implements ValueSupplier {
    public final AppModule module;
    public final DependencyProvider serviceLocatorProvider;
    public final DependencyProvider sessionManagerProvider;

    public UseCaseProvider2(
        AppModule instance,
        DependencyProvider serviceLocatorProvider,
        DependencyProvider sessionManagerProvider
    ) {
        this.module = instance;
        this.serviceLocatorProvider = serviceLocatorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public ShopDataRepository get() {
        // Both providers are asked again on every call, and a value of the wrong type throws
        // ClassCastException at the cast.
        return provideUseCase(
            this.module,
            (ServiceLocator) this.serviceLocatorProvider.get(),
            (SessionManager2) this.sessionManagerProvider.get()
        );
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static UseCaseProvider2 create(AppModule instance, DependencyProvider serviceLocatorProvider, DependencyProvider sessionManagerProvider) {
        return new UseCaseProvider2(instance, serviceLocatorProvider, sessionManagerProvider);
    }

    /**
     * Static form of get that can be called with ready values and no provider instance.
     */
    public static ShopDataRepository provideUseCase(AppModule module, ServiceLocator locator, SessionManager2 sessionManager) {
        return Preconditions.e(
            module.provideFavoritesManager(locator, sessionManager)
        );
    }
}
