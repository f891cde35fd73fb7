/*
 * Dagger factory that calls the module's provideDispatcherProvider on each get(), taking no input
 * beyond the AppModule it holds. A null result is rejected by checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;

public final class DispatcherProviderFactory implements Factory<DispatcherProvider> {
  public final AppModule component;

  public DispatcherProviderFactory(AppModule component) {
    this.component = component;
  }

  public static DispatcherProviderFactory create(AppModule component) {
    return new DispatcherProviderFactory(component);
  }

  public static DispatcherProvider provideDispatcherProvider(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDispatcherProvider());
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider(component);
  }
}
