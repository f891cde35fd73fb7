/*
 * Builds a DataSyncManager from AppModule.provideDataManager, taking its five arguments from
 * injected providers.
 */
package unnamed;

import javax.inject.Provider;

public final class WpServiceFactory implements Provider2 {
    public final AppModule component;
    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;
    public final Provider providerE;
    public final Provider providerF;

    /**
     * Providers are positional, from providerB as ApiDataSource to providerF as BrowsingRepository. The
     * casts in get rely on this order.
     */
    public WpServiceFactory(AppModule appModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.component = appModule;
        this.providerB = provider;
        this.providerC = provider2;
        this.providerD = provider3;
        this.providerE = provider4;
        this.providerF = provider5;
    }

    public static WpServiceFactory create(AppModule appModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new WpServiceFactory(appModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static, so the module call can be made without a factory instance. The result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static DataSyncManager provide(AppModule appModule, ServiceLocator apiDataSource, MasterDataRepository2 masterDataRepository, DatabaseProvider databaseProvider, PreferenceProvider preferenceDataSource, BrowsingRepository homeManager) {
        return Preconditions.checkNotNullFromProvides(appModule.provideDataManager(apiDataSource, masterDataRepository, databaseProvider, preferenceDataSource, homeManager));
    }

    /**
     * Each call resolves all five providers again and casts their raw results. A provider that
     * yields the wrong type fails with ClassCastException at its cast, before the module is
     * called.
     */
    @Override
    public DataSyncManager get() {
        return provide(component, (ServiceLocator) providerB.get(), (MasterDataRepository2) providerC.get(), (DatabaseProvider) providerD.get(), (PreferenceProvider) providerE.get(), (BrowsingRepository) providerF.get());
    }
}
