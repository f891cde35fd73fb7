/*
 * Supplies Preferences: each get() fetches a ServiceLocator from its provider and passes it to
 * AppModule.provideWebViewDataSource, and the result is checked by NullChecks.checkNotNull. create
 * is a static shortcut for the constructor.
 */
package unnamed;

public final class UseCaseFactory implements ValueSupplier<Preferences> {
  public final AppModule module;

  public final DependencyProvider<ServiceLocator> provider;

  public UseCaseFactory(AppModule module, DependencyProvider<ServiceLocator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Preferences get() {
    return provideInstance(module, provider.get());
  }

  public static UseCaseFactory create(AppModule module, DependencyProvider<ServiceLocator> provider) {
    return new UseCaseFactory(module, provider);
  }

  /**
   * Proxies {@link AppModule#provideWebViewDataSource}.
   */
  public static Preferences provideInstance(AppModule module, ServiceLocator provider) {
    return NullChecks.checkNotNull(module.provideWebViewDataSource(provider));
  }
}
