/*
 * Wires AppModule's BrowsingRepository factory into the provider graph. The constructor, or
 * create, stores the module and seven DependencyProviders. get() pulls one value from each and
 * casts it to the type provideUseCase expects. provideUseCase forwards the values in the same
 * order to module.provideBrowsingRepository and passes the result through
 * ProvisionChecks.checkProvided.
 */
package unnamed;

/**
 * Supplies a BrowsingRepository built by AppModule.provideBrowsingRepository from seven providers.
 * Nothing is cached here, so every get() asks all seven providers again and calls the module
 * again.
 */
public final class UseCaseProvider implements ValueSupplier {
    /**
     * All fields are final and set once in the constructor.
     */
    public final AppModule module;
    public final DependencyProvider schedulerProviderProvider;
    public final DependencyProvider databaseProviderProvider;
    public final DependencyProvider preferenceProviderProvider;
    public final DependencyProvider serviceLocatorProvider;
    public final DependencyProvider shopRepositoryProvider;
    public final DependencyProvider searchRepositoryProvider;
    public final DependencyProvider sessionManager2Provider;

    public UseCaseProvider(AppModule module,
                           DependencyProvider schedulerProviderProvider,
                           DependencyProvider databaseProviderProvider,
                           DependencyProvider preferenceProviderProvider,
                           DependencyProvider serviceLocatorProvider,
                           DependencyProvider shopRepositoryProvider,
                           DependencyProvider searchRepositoryProvider,
                           DependencyProvider sessionManager2Provider) {
        this.module = module;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.databaseProviderProvider = databaseProviderProvider;
        this.preferenceProviderProvider = preferenceProviderProvider;
        this.serviceLocatorProvider = serviceLocatorProvider;
        this.shopRepositoryProvider = shopRepositoryProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.sessionManager2Provider = sessionManager2Provider;
    }

    /**
     * Only forwards to the constructor, so both ways of building give the same provider.
     */
    public static UseCaseProvider create(AppModule module,
                                         DependencyProvider schedulerProviderProvider,
                                         DependencyProvider databaseProviderProvider,
                                         DependencyProvider preferenceProviderProvider,
                                         DependencyProvider serviceLocatorProvider,
                                         DependencyProvider shopRepositoryProvider,
                                         DependencyProvider searchRepositoryProvider,
                                         DependencyProvider sessionManager2Provider) {
        return new UseCaseProvider(module,
                schedulerProviderProvider,
                databaseProviderProvider,
                preferenceProviderProvider,
                serviceLocatorProvider,
                shopRepositoryProvider,
                searchRepositoryProvider,
                sessionManager2Provider);
    }

    /**
     * Being static, this can also be called with values already in hand, without any provider. Its
     * parameter order must match both get() and provideBrowsingRepository.
     */
    public static BrowsingRepository provideUseCase(AppModule module,
                                                    SchedulerProvider schedulerProvider,
                                                    DatabaseProvider databaseProvider,
                                                    PreferenceProvider preferenceProvider,
                                                    ServiceLocator serviceLocator,
                                                    ShopDataRepository shopRepository,
                                                    SearchRepository searchRepository,
                                                    SessionManager2 sessionManager2) {
        // The module's result is passed through the check before it is returned.
        return ProvisionChecks.checkProvided(module.provideBrowsingRepository(schedulerProvider,
                databaseProvider,
                preferenceProvider,
                serviceLocator,
                shopRepository,
                searchRepository,
                sessionManager2));
    }

    @Override
    public BrowsingRepository get() {
        // Providers are read in field order, scheduler first and session manager last. A cast
        // throws ClassCastException if a provider returns another type, before the module is
        // called.
        return provideUseCase(module,
                ((SchedulerProvider) schedulerProviderProvider.get()),
                ((DatabaseProvider) databaseProviderProvider.get()),
                ((PreferenceProvider) preferenceProviderProvider.get()),
                ((ServiceLocator) serviceLocatorProvider.get()),
                ((ShopDataRepository) shopRepositoryProvider.get()),
                ((SearchRepository) searchRepositoryProvider.get()),
                ((SessionManager2) sessionManager2Provider.get()));
    }
}
