/*
 * Lets Dagger obtain a SyncManager that AppModule builds from three dependencies, each taken from
 * its own provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelProviderFactory2 implements Factory {
    public final AppModule module;

    public final Provider serviceLocatorProvider;

    public final Provider databaseProviderProvider;

    public final Provider sessionManagerProvider;

    public ViewModelProviderFactory2(AppModule module, Provider serviceLocatorProvider,
            Provider databaseProviderProvider, Provider sessionManagerProvider) {
        this.module = module;
        this.serviceLocatorProvider = serviceLocatorProvider;
        this.databaseProviderProvider = databaseProviderProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public SyncManager get() {
        // Every get() pulls all three providers again and casts each value, passing them in the
        // order provideSyncManager takes them: service locator, database provider, session
        // manager.
        return provideViewModel(module, (ServiceLocator) serviceLocatorProvider.get(),
                (DatabaseProvider) databaseProviderProvider.get(),
                (SessionManager2) sessionManagerProvider.get());
    }

    public static ViewModelProviderFactory2 create(AppModule module,
            Provider serviceLocatorProvider, Provider databaseProviderProvider,
            Provider sessionManagerProvider) {
        // Argument order follows the constructor: service locator, then database, then session
        // manager providers.
        return new ViewModelProviderFactory2(module, serviceLocatorProvider, databaseProviderProvider,
                sessionManagerProvider);
    }

    public static SyncManager provideViewModel(AppModule instance, ServiceLocator serviceLocator,
            DatabaseProvider databaseProvider, SessionManager2 sessionManager) {
        // checkNotNullFromProvides throws NullPointerException if provideSyncManager returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSyncManager(serviceLocator, databaseProvider, sessionManager));
    }
}
