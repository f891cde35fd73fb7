package unnamed;

public final class DetailProviderFactory implements ValueSupplier<EventDispatcher> {
  public final AppModule dependencies;

  public DetailProviderFactory(AppModule dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Keeps no instance; every get() asks the module again through provide().
   */
  @Override
  public EventDispatcher get() {
    return provide(dependencies);
  }

  public static DetailProviderFactory create(AppModule dependencies) {
    return new DetailProviderFactory(dependencies);
  }

  /** Proxies {@link AppModule#provideEventBus()}. */
  public static EventDispatcher provide(AppModule instance) {
    return (EventDispatcher) ProvisionChecks.checkNotNull(instance.provideEventBus());
  }
}
