/*
 * Supplies an AppLinkHandler each time get is called. It takes an App, a PnpManager and a
 * SearchRepository from its three stored providers, casts each one, and passes them with the
 * module to provideInstance. provideInstance gets the handler from the module's
 * provideProfileManager and passes it through Preconditions.checkNotNull. Nothing is cached, so
 * every get repeats the lookups.
 */
package unnamed;

import jp.co.valvilio.beauty.android.common.App;

public final class AppPresenterFactory implements ValueSupplier {

    public final AppModule module;
    public final DependencyProvider appProvider;
    public final DependencyProvider pnpManagerProvider;
    public final DependencyProvider searchRepositoryProvider;

    public AppPresenterFactory(AppModule appModule, DependencyProvider request1, DependencyProvider request2, DependencyProvider request3) {
        this.module = appModule;
        this.appProvider = request1;
        this.pnpManagerProvider = request2;
        this.searchRepositoryProvider = request3;
    }

    public static AppPresenterFactory create(AppModule appModule, DependencyProvider request1, DependencyProvider request2, DependencyProvider request3) {
        return new AppPresenterFactory(appModule, request1, request2, request3);
    }

    public static AppLinkHandler provideInstance(AppModule appModule, App request1, PnpManager request2, SearchRepository request3) {
        return Preconditions.checkNotNull(appModule.provideProfileManager(request1, request2, request3));
    }

    @Override
    public AppLinkHandler get() {
        // A provider that yields another type fails its cast here with ClassCastException.
        return provideInstance(module, (App) appProvider.get(), (PnpManager) pnpManagerProvider.get(), (SearchRepository) searchRepositoryProvider.get());
    }
}
