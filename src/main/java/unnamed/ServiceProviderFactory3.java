/*
 * Dagger factory that builds a ReservationRepository2 by passing three provided dependencies to
 * the module's provideLoginUseCase.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceProviderFactory3 implements Factory {
  public final AppModule module;

  public final Provider body;

  public final Provider env;

  public final Provider thread;

  public ServiceProviderFactory3(AppModule module, Provider body,
      Provider env, Provider thread) {
    this.module = module;
        this.body = body;
        this.env = env;
    this.thread = thread;
  }

  public static ServiceProviderFactory3 create(AppModule module,
      Provider params, Provider provider, Provider factory) {
    return new ServiceProviderFactory3(module, params, provider, factory);
  }

  /**
   * checkNotNullFromProvides makes a null return from the module method fail here instead of
   * reaching the caller.
   */
  public static ReservationRepository2 provideService(AppModule instance,
      ServiceLocator apiService, DispatcherProvider dispatcherProvider, SessionManager2 userResult) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLoginUseCase(apiService, dispatcherProvider, userResult));
  }

  @Override
  public ReservationRepository2 get() {
    // Each call resolves all three providers in the order body, env, thread and casts them to the
    // parameter types that provideService expects.
    return provideService(module, (ServiceLocator) body.get(), (DispatcherProvider) env.get(), (SessionManager2) thread.get());
  }
}
