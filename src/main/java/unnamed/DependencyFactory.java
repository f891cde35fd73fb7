/*
 * Dagger factory that builds a SalonReviewUseCase from an App and an ApiRepositoryInterface,
 * pulling each from its Provider on every get call. get casts the raw provider results and
 * delegates to provideService. provideService calls the module's provideStoreUseCase and passes
 * the result through Preconditions.checkNotNullFromProvides, which rejects null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.valvilio.beauty.android.common.App;

public final class DependencyFactory implements Factory {
  public final AppModule module;

  public final Provider appProvider;

  public final Provider repositoryProvider;

  public DependencyFactory(AppModule module, Provider appProvider,
          Provider repositoryProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SalonReviewUseCase get() {
    // The casts throw ClassCastException if a provider yields another type.
    return provideService(module, (App) appProvider.get(), (ApiRepositoryInterface) repositoryProvider.get());
  }

  public static DependencyFactory create(AppModule module,
      Provider appProvider, Provider repositoryProvider) {
    return new DependencyFactory(module, appProvider, repositoryProvider);
  }

  public static SalonReviewUseCase provideService(AppModule instance, App app, ApiRepositoryInterface apiRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreUseCase(app, apiRepository));
  }
}
