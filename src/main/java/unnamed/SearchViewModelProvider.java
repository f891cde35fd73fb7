/*
 * Dagger factory that builds a SearchRepository. get() pulls six dependencies from their providers
 * and passes them, together with the AppModule, to module.provideSearchRepository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchViewModelProvider implements Factory {
    public final AppModule module;

    /**
     * The providers are raw types. get() casts each result to the type provideSearchRepository
     * expects, so a mismatched binding fails with ClassCastException when get() runs.
     */
    public final Provider databaseProviderProvider;

    public final Provider serviceLocatorProvider;

    public final Provider appMasterRepositoryProvider;

    public final Provider preferenceProviderProvider;

    public final Provider masterDataRepositoryProvider;

    public final Provider sessionManagerProvider;

    public SearchViewModelProvider(AppModule module, Provider databaseProviderProvider, Provider serviceLocatorProvider, Provider appMasterRepositoryProvider, Provider preferenceProviderProvider, Provider masterDataRepositoryProvider, Provider sessionManagerProvider) {
        this.module = module;
        this.databaseProviderProvider = databaseProviderProvider;
        this.serviceLocatorProvider = serviceLocatorProvider;
        this.appMasterRepositoryProvider = appMasterRepositoryProvider;
        this.preferenceProviderProvider = preferenceProviderProvider;
        this.masterDataRepositoryProvider = masterDataRepositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public SearchRepository get() {
        // Each call queries every provider again and calls the module again; this factory keeps no
        // instance between calls.
        return provide(this.module, (DatabaseProvider) this.databaseProviderProvider.get(), (ServiceLocator) this.serviceLocatorProvider.get(), (AppMasterRepository) this.appMasterRepositoryProvider.get(), (PreferenceProvider) this.preferenceProviderProvider.get(), (MasterDataRepository2) this.masterDataRepositoryProvider.get(), (SessionManager2) this.sessionManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor that only forwards its arguments.
     */
    public static SearchViewModelProvider create(AppModule module, Provider databaseProviderProvider, Provider serviceLocatorProvider, Provider appMasterRepositoryProvider, Provider preferenceProviderProvider, Provider masterDataRepositoryProvider, Provider sessionManagerProvider) {
        return new SearchViewModelProvider(module, databaseProviderProvider, serviceLocatorProvider, appMasterRepositoryProvider, preferenceProviderProvider, masterDataRepositoryProvider, sessionManagerProvider);
    }

    public static SearchRepository provide(AppModule module, DatabaseProvider databaseProvider, ServiceLocator serviceLocator, AppMasterRepository appMasterRepository, PreferenceProvider preferenceProvider, MasterDataRepository2 masterDataRepository, SessionManager2 sessionManager) {
        // checkNotNullFromProvides throws if the module returns null, so a null SearchRepository
        // is never returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSearchRepository(databaseProvider, serviceLocator, appMasterRepository, preferenceProvider, masterDataRepository, sessionManager));
    }
}
