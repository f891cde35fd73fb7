/*
 * Supplies a ReservationStaffUseCase each time get is called. It takes an AsyncRepository, a
 * DispatcherProvider, an ImageUrlProvider and a ShopReservationChecker from its four stored
 * providers, casts each one, and hands them with the module to provideInstance. provideInstance
 * asks the module's provideReservationDetailUseCase for the object and passes it through
 * Preconditions.checkNotNull. Nothing is cached, so every get repeats the provider lookups and the
 * module call.
 */
package unnamed;

public final class PresenterFactory implements ValueSupplier {

    public final AppModule module;
    public final DependencyProvider asyncRepositoryProvider;
    public final DependencyProvider dispatcherProviderProvider;
    public final DependencyProvider imageUrlProviderProvider;
    public final DependencyProvider shopReservationCheckerProvider;

    public PresenterFactory(AppModule appModule, DependencyProvider asyncRepositoryProvider, DependencyProvider dispatcherProviderProvider, DependencyProvider imageUrlProviderProvider, DependencyProvider shopReservationCheckerProvider) {
        this.module = appModule;
        this.asyncRepositoryProvider = asyncRepositoryProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.imageUrlProviderProvider = imageUrlProviderProvider;
        this.shopReservationCheckerProvider = shopReservationCheckerProvider;
    }

    public static PresenterFactory create(AppModule appModule, DependencyProvider asyncRepositoryProvider, DependencyProvider dispatcherProviderProvider, DependencyProvider imageUrlProviderProvider, DependencyProvider shopReservationCheckerProvider) {
        // Static entry point equivalent to the constructor, taking the providers in the same
        // order.
        return new PresenterFactory(appModule, asyncRepositoryProvider, dispatcherProviderProvider, imageUrlProviderProvider, shopReservationCheckerProvider);
    }

    public static ReservationStaffUseCase provideInstance(AppModule appModule, AsyncRepository asyncRepository, DispatcherProvider dispatcherProvider, ImageUrlProvider imageUrlProvider, ShopReservationChecker shopReservationChecker) {
        return Preconditions.checkNotNull(appModule.provideReservationDetailUseCase(asyncRepository, dispatcherProvider, imageUrlProvider, shopReservationChecker));
    }

    @Override
    public ReservationStaffUseCase get() {
        // Providers are read in parameter order; one that yields another type fails its cast with
        // ClassCastException.
        return provideInstance(module, (AsyncRepository) asyncRepositoryProvider.get(), (DispatcherProvider) dispatcherProviderProvider.get(), (ImageUrlProvider) imageUrlProviderProvider.get(), (ShopReservationChecker) shopReservationCheckerProvider.get());
    }
}
