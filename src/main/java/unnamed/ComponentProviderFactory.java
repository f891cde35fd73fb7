/*
 * On each get, supplies an AuthSessionHelper by taking a SessionManager2 from the injected
 * provider and handing it to the module's provideGetLoginUseCase, with the result passed through
 * NullChecks.checkNotNull.
 */
package unnamed;

public final class ComponentProviderFactory implements ValueSupplier {
    public final AppModule module;
    public final DependencyProvider provider;

    public ComponentProviderFactory(AppModule module, DependencyProvider provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AuthSessionHelper get() {
        // The cast requires the provider to yield a SessionManager2; anything else throws
        // ClassCastException.
        return provideFromModule(module, (SessionManager2) provider.get());
    }

    public static ComponentProviderFactory create(AppModule module, DependencyProvider provider) {
        return new ComponentProviderFactory(module, provider);
    }

    public static AuthSessionHelper provideFromModule(
        AppModule module,
        SessionManager2 sessionManager
    ) {
        return NullChecks.checkNotNull(module.provideGetLoginUseCase(sessionManager));
    }
}
