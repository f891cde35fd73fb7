/*
 * Supplies a MemberInfoRepository on every get call: it takes a ServiceLocator from the held
 * provider and passes it to module.provideGetMemberInfoUseCase. provideService can also be called
 * directly, and its result goes through Preconditions.checkNotNullFromProvides.
 */
package unnamed;

public final class ServiceProvider_Factory implements ValueSupplier<MemberInfoRepository> {
  public final AppModule module;

  public final DependencyProvider provider;

  public ServiceProvider_Factory(AppModule module, DependencyProvider provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceProvider_Factory create(AppModule module, DependencyProvider provider) {
    return new ServiceProvider_Factory(module, provider);
  }

  public static MemberInfoRepository provideService(AppModule module,
                                                    ServiceLocator locator) {
    return Preconditions.checkNotNullFromProvides(module.provideGetMemberInfoUseCase(locator));
  }

  @Override
  public MemberInfoRepository get() {
    // The cast throws ClassCastException if the provider returns anything other than a
    // ServiceLocator.
    return provideService(module, (ServiceLocator) provider.get());
  }
}
