/*
 * Supplies a Boolean on demand by calling provideFeatureFlag on the given AppModule on every get,
 * so the value is read fresh each time and never cached; evaluate does the same without an
 * instance.
 */
package unnamed;

public final class BoolStateProvider implements ValueSupplier<Boolean> {
  public final AppModule source;

  public BoolStateProvider(AppModule source) {
    this.source = source;
  }

  @Override
  public Boolean get() {
    return evaluate(source);
  }

  public static BoolStateProvider of(AppModule source) {
    return new BoolStateProvider(source);
  }

  public static boolean evaluate(AppModule source) {
    return source.provideFeatureFlag();
  }
}
