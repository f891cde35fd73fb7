package unnamed;

/**
 * Factory that builds an AnalyticsInitializer from the current AnalyticsManager through the module
 * on every get().
 */
public final class AnalyticsInitializerProvider implements Factory {
    public final AppComponent module;
    public final DependencyProvider paramsProvider;

    public AnalyticsInitializerProvider(AppComponent appComponent, DependencyProvider provider) {
        this.module = appComponent;
        this.paramsProvider = provider;
    }

    public static AnalyticsInitializerProvider create(AppComponent appComponent, DependencyProvider provider) {
        return new AnalyticsInitializerProvider(appComponent, provider);
    }

    @Override
    public AnalyticsInitializer get() {
        return provideService(this.module, (AnalyticsManager) this.paramsProvider.get());
    }

    /**
     * Throws if provideRatManager returns null, so no null initializer is handed out.
     */
    public static AnalyticsInitializer provideService(AppComponent appComponent, AnalyticsManager manager) {
        return (AnalyticsInitializer) Preconditions.checkNotNullFromProvides(appComponent.provideRatManager(manager));
    }
}
