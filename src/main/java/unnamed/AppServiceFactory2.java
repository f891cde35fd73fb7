/*
 * Supplies a RoktInitializer on request. get() takes an App and a Boolean from its two providers,
 * casts them, and passes them with the stored AppModule to provide(). provide() calls
 * provideRoktManager and passes the result through ProvisionChecks.checkProvided.
 */
package unnamed;

import jp.co.valvilio.beauty.android.common.App;

public final class AppServiceFactory2 implements ValueSupplier {
    public final AppModule module;
    public final DependencyProvider appProvider;
    public final DependencyProvider flagProvider;

    public AppServiceFactory2(AppModule module, DependencyProvider appProvider, DependencyProvider flagProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public RoktInitializer get() {
        // provide() takes a primitive boolean, so a null from flagProvider is unboxed and throws a
        // NullPointerException here.
        return provide(module, (App) appProvider.get(), (Boolean) flagProvider.get());
    }

    public static AppServiceFactory2 create(AppModule module, DependencyProvider appProvider, DependencyProvider flagProvider) {
        return new AppServiceFactory2(module, appProvider, flagProvider);
    }

    public static RoktInitializer provide(AppModule appModule, App app, boolean debugBuild) {
        return ProvisionChecks.checkProvided(appModule.provideRoktManager(app, debugBuild));
    }
}
