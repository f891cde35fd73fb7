/*
 * Lazy supplier that builds a PitariViewModel from an AppModule and five dependency providers. The
 * constructor and create only store the providers; each get() call queries every provider, casts
 * each result to the type provide expects, and passes them all to AppModule.providePitariManager,
 * whose null result is rejected by Preconditions.checkNotNull.
 */
package unnamed;

public final class ServiceProvider implements ValueSupplier {
    public final AppModule factory;
    public final DependencyProvider authServiceProvider;
    public final DependencyProvider analyticsProvider;
    public final DependencyProvider dispatcherProviderProvider;
    public final DependencyProvider tokenProviderProvider;
    public final DependencyProvider authProviderProvider;

    public ServiceProvider(AppModule appModule, DependencyProvider authServiceProvider, DependencyProvider analyticsProvider,
                           DependencyProvider dispatcherProviderProvider, DependencyProvider tokenProviderProvider,
                           DependencyProvider authProviderProvider) {
        factory = appModule;
        this.authServiceProvider = authServiceProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.tokenProviderProvider = tokenProviderProvider;
        this.authProviderProvider = authProviderProvider;
    }

    public static ServiceProvider create(AppModule appModule, DependencyProvider authServiceProvider, DependencyProvider analyticsProvider,
                                          DependencyProvider dispatcherProviderProvider, DependencyProvider tokenProviderProvider,
                                          DependencyProvider authProviderProvider) {
        return new ServiceProvider(appModule, authServiceProvider, analyticsProvider, dispatcherProviderProvider,
                tokenProviderProvider, authProviderProvider);
    }

    /**
     * Usable on its own with already-resolved dependencies; get() delegates here after resolving
     * them.
     */
    public static PitariViewModel provide(AppModule appModule, Experiments authService, Analytics analytics,
                                          DispatcherProvider dispatcherProvider, TokenProvider tokenProvider, AuthProvider authProvider) {
        return Preconditions.checkNotNull(appModule.providePitariManager(authService, analytics, dispatcherProvider,
                tokenProvider, authProvider));
    }

    @Override
    public PitariViewModel get() {
        // Providers are queried in argument order on every call, so no view model is cached here;
        // a provider returning the wrong type fails with ClassCastException before
        // providePitariManager runs.
        return provide(factory, (Experiments) authServiceProvider.get(), (Analytics) analyticsProvider.get(),
                (DispatcherProvider) dispatcherProviderProvider.get(), (TokenProvider) tokenProviderProvider.get(),
                (AuthProvider) authProviderProvider.get());
    }
}
