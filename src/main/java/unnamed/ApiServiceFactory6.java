/*
 * Dagger factory that yields a GetReservationUseCase from the module's
 * provideGetReservationUseCase, with the module's four inputs pulled from injected providers.
 * create and the constructor only store references. get() resolves each provider, casts the result
 * and passes everything to the static provideService. provideService can also be called directly
 * when the arguments are already resolved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GetReservationUseCase through provideGetReservationUseCase on the module. Every get() reads
 * all four providers again and calls the module again.
 */
public final class ApiServiceFactory6 implements Factory<GetReservationUseCase> {
  /**
   * Module instance whose provideGetReservationUseCase builds the use case.
   */
  public final AppModule component;

  /**
   * Raw Provider fields, so the types are not checked here; a provider that yields the wrong type
   * fails with ClassCastException inside get().
   */
  public final Provider argProvider;

  public final Provider sessionProvider;

  public final Provider storeProvider;

  public final Provider cacheProvider;

  public ApiServiceFactory6(AppModule component, Provider argProvider,
      Provider sessionProvider, Provider storeProvider,
      Provider cacheProvider) {
    this.component = component;
    this.argProvider = argProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ApiServiceFactory6 create(AppModule component, Provider argProvider,
      Provider sessionProvider, Provider storeProvider,
      Provider cacheProvider) {
    return new ApiServiceFactory6(component, argProvider, sessionProvider, storeProvider, cacheProvider);
  }

  public static GetReservationUseCase provideService(AppModule instance, AsyncRepository arg,
      DispatcherProvider session, ImageUrlProvider store, SessionManager2 cache) {
    // checkNotNullFromProvides throws if the module returns null, so this method never returns
    // null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetReservationUseCase(arg, session, store, cache));
  }

  @Override
  public GetReservationUseCase get() {
    // Argument order is fixed: argProvider, sessionProvider, storeProvider and cacheProvider
    // become the AsyncRepository, DispatcherProvider, ImageUrlProvider and SessionManager2
    // parameters, in that order.
    return provideService(component, (AsyncRepository) argProvider.get(), (DispatcherProvider) sessionProvider.get(), (ImageUrlProvider) storeProvider.get(), (SessionManager2) cacheProvider.get());
  }
}
