/*
 * Supplies an AuthService2 from AppModule.providePitariInstance on each get() call. The result
 * goes through ProviderChecks.checkNotNull and is cast to AuthService2. The constructor and create
 * only store the module, and nothing is cached.
 */
package unnamed;

public final class RepositoryFactory implements ValueSupplier {
  public final AppModule appModule;

  public RepositoryFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  public static RepositoryFactory create(AppModule appModule) {
    return new RepositoryFactory(appModule);
  }

  public static AuthService2 providePitariConfig(AppModule instance) {
    return (AuthService2) ProviderChecks.checkNotNull(instance.providePitariInstance());
  }

  @Override
  public AuthService2 get() {
    return providePitariConfig(appModule);
  }
}
