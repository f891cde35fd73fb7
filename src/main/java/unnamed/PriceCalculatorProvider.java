/*
 * Supplies a PriceCalculator from AppModule.provideReservationTopUseCase, passing it a
 * DispatcherProvider and an AsyncRepository taken from the two held providers. get() resolves both
 * dependencies again on every call, not at construction. The result passes through
 * checkNotNullFromProvides before it is returned.
 */
package unnamed;

public final class PriceCalculatorProvider implements ValueSupplier<PriceCalculator> {
  public final AppModule module;

  public final DependencyProvider<DispatcherProvider> arg1Provider;

  public final DependencyProvider<AsyncRepository> arg2Provider;

  public PriceCalculatorProvider(AppModule module, DependencyProvider<DispatcherProvider> arg1Provider,
      DependencyProvider<AsyncRepository> arg2Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  public static PriceCalculatorProvider create(AppModule module,
      DependencyProvider<DispatcherProvider> arg1Provider,
      DependencyProvider<AsyncRepository> arg2Provider) {
    return new PriceCalculatorProvider(module, arg1Provider, arg2Provider);
  }

  /**
   * Can be called directly with dependencies already in hand, without going through the providers.
   */
  public static PriceCalculator provideInstance(AppModule module, DispatcherProvider arg1,
      AsyncRepository arg2) {
    return ProvisionChecks.checkNotNullFromProvides(module.provideReservationTopUseCase(arg1, arg2));
  }

  @Override
  public PriceCalculator get() {
    return provideInstance(module, arg1Provider.get(), arg2Provider.get());
  }
}
