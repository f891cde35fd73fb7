/*
 * Supplies a SizeValidator from AppModule.provideNoOpUseCase, passing the result through
 * Preconditions.checkNotNullFromProvides.
 */
package unnamed;

public final class ServiceProvider4 implements Provider2 {
    public final AppModule provider;

    public ServiceProvider4(AppModule appModule) {
        this.provider = appModule;
    }

    public static ServiceProvider4 create(AppModule appModule) {
        return new ServiceProvider4(appModule);
    }

    public static SizeValidator provide(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideNoOpUseCase());
    }

    /**
     * Calls the module on every get, so this class keeps no instance between calls.
     */
    @Override
    public SizeValidator get() {
        return provide(provider);
    }
}
