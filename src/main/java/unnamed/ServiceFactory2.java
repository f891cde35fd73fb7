/*
 * Dagger factory that produces an AppMasterRepository from a PreferenceProvider, which it fetches
 * from its Provider on each get call. provideService calls the module's provideSessionManager and
 * passes the result through Preconditions.checkNotNullFromProvides, which rejects null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory2 implements Factory {
  public final AppModule module;

  public final Provider providerProvider;

  public ServiceFactory2(AppModule module,
      Provider providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AppMasterRepository get() {
    // The cast throws ClassCastException if the provider returns another type.
    return provideService(module, (PreferenceProvider) providerProvider.get());
  }

  public static ServiceFactory2 create(AppModule module,
      Provider providerProvider) {
    return new ServiceFactory2(module, providerProvider);
  }

  public static AppMasterRepository provideService(AppModule instance, PreferenceProvider sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(sharedPreferences));
  }
}
