/*
 * Supplies a TokenProvider by resolving three dependency providers and passing their values to
 * ServiceModule.createSessionRepository, with a null check on the result.
 */
package unnamed;

public final class RepositoryFactory2
        implements ValueSupplier {
    public final ServiceModule module;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider accountProvider;
    public final DependencyProvider settingsProvider;

    public RepositoryFactory2(ServiceModule module
            , DependencyProvider sessionProvider
            , DependencyProvider accountProvider
            , DependencyProvider settingsProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public TokenProvider get() {
        // Every get call reads all three providers again. Each cast fails with ClassCastException
        // if a provider yields a different type.
        return provideRepository(this.module
                , (AuthConfig) this.sessionProvider.get()
                , (SessionMediator) this.accountProvider.get()
                , (ServiceLocator) this.settingsProvider.get());
    }

    /**
     * Static factory equivalent to the constructor; it keeps the providers without resolving them.
     */
    public static RepositoryFactory2 create(
            ServiceModule module
            , DependencyProvider sessionProvider
            , DependencyProvider accountProvider
            , DependencyProvider settingsProvider) {
        return new RepositoryFactory2(module, sessionProvider, accountProvider, settingsProvider);
    }

    public static TokenProvider provideRepository(
            ServiceModule instance
            , AuthConfig config
            , SessionMediator sessionMediator
            , ServiceLocator settings) {
        return ProvisionChecks.checkNotNull(instance
                .createSessionRepository(config, sessionMediator, settings));
    }
}
