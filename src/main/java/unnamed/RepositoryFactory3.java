/*
 * Supplies a UserRepository on each get by taking a ServiceLocator from the held provider and
 * passing it to the module's provideUserRepository; the result goes through Preconditions.e.
 */
package unnamed;

public final class RepositoryFactory3 implements Provider2 {

    public final AppModule module;
    public final DependencyProvider provider;

    public RepositoryFactory3(AppModule module, DependencyProvider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RepositoryFactory3 create(AppModule module, DependencyProvider provider) {
        return new RepositoryFactory3(module, provider);
    }

    /**
     * This static form lets a caller supply the ServiceLocator directly instead of through a
     * provider.
     */
    public static UserRepository provideRepository(AppModule module, ServiceLocator remote) {
        return Preconditions.e(module.provideUserRepository(remote));
    }

    @Override
    public UserRepository get() {
        // The provider has to yield an ServiceLocator, or the cast throws ClassCastException.
        return provideRepository(module, (ServiceLocator) provider.get());
    }
}
