/*
 * Dagger factory that builds an AnalyticsInitializer: get() takes an Analytics from the injected
 * provider and hands it with the module to the static provideService, which calls the module's
 * provideRatManager and can also be used by a component without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class AnalyticsInitializerProvider implements Factory {
    public final AppModule module;
    public final DependencyProvider paramsProvider;

    public AnalyticsInitializerProvider(AppModule appComponent, DependencyProvider provider) {
        this.module = appComponent;
        this.paramsProvider = provider;
    }

    public static AnalyticsInitializerProvider create(AppModule appComponent, DependencyProvider provider) {
        return new AnalyticsInitializerProvider(appComponent, provider);
    }

    @Override
    public AnalyticsInitializer get() {
        // The factory keeps no result of its own; each get() asks the provider again and calls the
        // module again.
        return provideService(this.module, (Analytics) this.paramsProvider.get());
    }

    public static AnalyticsInitializer provideService(AppModule appComponent, Analytics manager) {
        return Preconditions.checkNotNullFromProvides(appComponent.provideRatManager(manager));
    }
}
