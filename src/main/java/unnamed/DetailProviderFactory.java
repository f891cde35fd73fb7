/*
 * Supplies an EventBus from the AppModule held at construction. Both get and the static provide
 * end in the module's provideEventBus, and the result is passed through
 * ProvisionChecks.checkNotNull.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class DetailProviderFactory implements ValueSupplier<EventBus> {
  public final AppModule dependencies;

  public DetailProviderFactory(AppModule dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public EventBus get() {
    // Each call asks the module again; this class caches nothing.
    return provide(dependencies);
  }

  public static DetailProviderFactory create(AppModule dependencies) {
    return new DetailProviderFactory(dependencies);
  }

  /** Proxies {@link AppModule#provideEventBus()}. */
  public static EventBus provide(AppModule instance) {
    return ProvisionChecks.checkNotNull(instance.provideEventBus());
  }
}
