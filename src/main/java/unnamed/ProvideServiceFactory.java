/*
 * A supplier that builds a SearchQueryRepository from the AppModule on each get, first pulling a
 * PreferenceProvider from its provider. Nothing is cached here, so every call reaches
 * provideLaunchRepository again.
 */
package unnamed;

public final class ProvideServiceFactory implements ValueSupplier<SearchQueryRepository> {
    public final AppModule module;
    public final DependencyProvider<PreferenceProvider> preferenceProviderProvider;

    public ProvideServiceFactory(AppModule module, DependencyProvider<PreferenceProvider> preferenceProviderProvider) {
        this.module = module;
        this.preferenceProviderProvider = preferenceProviderProvider;
    }

    public static ProvideServiceFactory create(AppModule module, DependencyProvider<PreferenceProvider> preferenceProviderProvider) {
        return new ProvideServiceFactory(module, preferenceProviderProvider);
    }

    /**
     * A static entry point for callers that hold the dependencies directly; the module's result
     * passes through checkNotNullFromProvides before it is returned.
     */
    public static SearchQueryRepository provideService(AppModule instance, PreferenceProvider preferenceProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideLaunchRepository(preferenceProvider));
    }

    @Override
    public SearchQueryRepository get() {
        return provideService(this.module, this.preferenceProviderProvider.get());
    }
}
