/*
 * Supplies a LocationProvider. Each get() pulls an App, a PnpManager and a DispatcherProvider from
 * three providers and passes them to AppModule.provideNotificationManager.
 * Preconditions.checkNotNull rejects a null result from that call.
 */
package unnamed;

import jp.co.valvilio.beauty.android.common.App;

public final class RepositoryFactory implements ValueSupplier<LocationProvider> {
    public final DependencyProvider appProvider;
    public final DependencyProvider dispatcherProvider;
    public final AppModule module;
    public final DependencyProvider pnpManagerProvider;

    /**
     * Provider order is app, PnpManager, dispatcher. Both create and get rely on this order, and
     * get casts each provided value, so swapped arguments fail with a ClassCastException at get
     * time.
     */
    public RepositoryFactory(AppModule appModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        this.module = appModule;
        this.appProvider = dependencyProvider;
        this.pnpManagerProvider = dependencyProvider2;
        this.dispatcherProvider = dependencyProvider3;
    }

    @Override
    public LocationProvider get() {
        return provide(this.module, (App) this.appProvider.get(), (PnpManager) this.pnpManagerProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }

    public static RepositoryFactory create(AppModule appModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        return new RepositoryFactory(appModule, dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    public static LocationProvider provide(AppModule appModule, App app, PnpManager pnpWrapper, DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNull(appModule.provideNotificationManager(app, pnpWrapper, dispatcherProvider));
    }
}
