/*
 * Supplies the analytics collector from an AppModule. Both get and the static provide method call
 * the module's provideCollector, and checkNotNullFromProvides rejects a null result.
 */
package unnamed;

public final class AdjustAnalyticsProviderFactory implements ValueSupplier {
  public final AppModule component;

  public AdjustAnalyticsProviderFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public AdjustAnalytics get() {
    return provideAdjustAnalytics(component);
  }

  public static AdjustAnalyticsProviderFactory create(AppModule component) {
    return new AdjustAnalyticsProviderFactory(component);
  }

  public static AdjustAnalytics provideAdjustAnalytics(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideCollector());
  }

}
