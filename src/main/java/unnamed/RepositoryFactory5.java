/*
 * Supplies a ManagerContainer. Each get() pulls one value from each of six providers and passes
 * them, in constructor order, to AppModule.provideCoordinator, and the result goes through
 * NullChecks.checkNotNull. Each provider field is identified by the type it yields; argument
 * position alone decides which value fills which module parameter.
 */
package unnamed;

public final class RepositoryFactory5 implements ValueSupplier<ManagerContainer> {
  public final AppModule module;

  public final DependencyProvider<PnpManager> sessionProvider;

  public final DependencyProvider<PitariViewModel> clientProvider;

  public final DependencyProvider<RewardsManager> storeProvider;

  public final DependencyProvider<AnalyticsInitializer> configProvider;

  public final DependencyProvider<IamManager> localeProvider;

  public final DependencyProvider<RoktInitializer> loggerProvider;

  public RepositoryFactory5(AppModule module,
      DependencyProvider<PnpManager> sessionProvider,
      DependencyProvider<PitariViewModel> clientProvider,
      DependencyProvider<RewardsManager> storeProvider,
      DependencyProvider<AnalyticsInitializer> configProvider,
      DependencyProvider<IamManager> localeProvider,
      DependencyProvider<RoktInitializer> loggerProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.localeProvider = localeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ManagerContainer get() {
    // Each get() calls every provider once, in the fixed order session, client, store, config,
    // locale, logger, so any side effects of those providers happen in that order every time.
    return provideInstance(module, sessionProvider.get(), clientProvider.get(), storeProvider.get(), configProvider.get(), localeProvider.get(), loggerProvider.get());
  }

  /**
   * create is a static shortcut for the constructor and adds no caching or checks.
   */
  public static RepositoryFactory5 create(AppModule module,
      DependencyProvider<PnpManager> sessionProvider,
      DependencyProvider<PitariViewModel> clientProvider,
      DependencyProvider<RewardsManager> storeProvider,
      DependencyProvider<AnalyticsInitializer> configProvider,
      DependencyProvider<IamManager> localeProvider,
      DependencyProvider<RoktInitializer> loggerProvider) {
    return new RepositoryFactory5(module, sessionProvider, clientProvider, storeProvider, configProvider, localeProvider, loggerProvider);
  }

  /**
   * Proxies {@link AppModule#provideCoordinator}.
   */
  public static ManagerContainer provideInstance(AppModule module, PnpManager sessionProvider,
      PitariViewModel clientProvider, RewardsManager storeProvider,
      AnalyticsInitializer configProvider, IamManager localeProvider,
      RoktInitializer loggerProvider) {
    // All six argument types differ, so passing the values out of order would fail to compile.
    return NullChecks.checkNotNull(module.provideCoordinator(sessionProvider,clientProvider,storeProvider,configProvider,localeProvider,loggerProvider));
  }
}
