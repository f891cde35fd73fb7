/*
 * A supplier that builds an AuthProvider by calling ServiceModule.createEventSender with an App,
 * an AuthConfig and a SessionMediator. Each get resolves the three providers, in that order, and
 * calls the module again, keeping no instance between calls.
 */
package unnamed;

import jp.co.valvilio.beauty.android.common.App;

public final class ProvideServiceFactory2 implements ValueSupplier<AuthProvider> {
    public final ServiceModule module;
    /**
     * Providers are stored unresolved and queried only in get, so building this factory creates
     * none of its dependencies.
     */
    public final DependencyProvider<App> appProvider;
    public final DependencyProvider<AuthConfig> appConfigProvider;
    public final DependencyProvider<SessionMediator> sessionMediatorProvider;

    public ProvideServiceFactory2(ServiceModule module, DependencyProvider<App> appProvider, DependencyProvider<AuthConfig> appConfigProvider, DependencyProvider<SessionMediator> sessionMediatorProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.appConfigProvider = appConfigProvider;
        this.sessionMediatorProvider = sessionMediatorProvider;
    }

    public static ProvideServiceFactory2 create(ServiceModule module, DependencyProvider<App> appProvider, DependencyProvider<AuthConfig> appConfigProvider, DependencyProvider<SessionMediator> sessionMediatorProvider) {
        return new ProvideServiceFactory2(module, appProvider, appConfigProvider, sessionMediatorProvider);
    }

    /**
     * Usable without a factory instance; the module result goes through checkNotNullFromProvides
     * before it is returned.
     */
    public static AuthProvider provideService(ServiceModule instance, App app, AuthConfig appConfig, SessionMediator sessionMediator) {
        return Preconditions.checkNotNullFromProvides(instance.createEventSender(app, appConfig, sessionMediator));
    }

    @Override
    public AuthProvider get() {
        return provideService(this.module, this.appProvider.get(), this.appConfigProvider.get(), this.sessionMediatorProvider.get());
    }
}
