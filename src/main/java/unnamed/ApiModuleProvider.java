/*
 * Builds a ReservationMenuMapper each time get is called. It takes an App, a ShopSearchService, an
 * ImageUrlProvider and a ShopReservationChecker from four DependencyProviders and passes them,
 * with the held AppModule, to provideReservationUseCase. The result goes through Preconditions.e
 * before it is returned. This class stores only the module and the providers and keeps no built
 * value, so every get asks each provider again.
 */
package unnamed;

import jp.co.valvilio.beauty.android.common.App;

public final class ApiModuleProvider implements ValueSupplier {
    public final AppModule module;
    public final DependencyProvider appProvider;
    public final DependencyProvider shopSearchServiceProvider;
    public final DependencyProvider imageUrlProviderProvider;
    public final DependencyProvider reservationCheckerProvider;

    public ApiModuleProvider(AppModule module, DependencyProvider appProvider, DependencyProvider shopSearchServiceProvider, DependencyProvider imageUrlProviderProvider, DependencyProvider reservationCheckerProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.shopSearchServiceProvider = shopSearchServiceProvider;
        this.imageUrlProviderProvider = imageUrlProviderProvider;
        this.reservationCheckerProvider = reservationCheckerProvider;
    }

    @Override
    public ReservationMenuMapper get() {
        // Each provider's value is cast to the parameter type provideApi expects, so a provider
        // that yields another type fails here with ClassCastException.
        return provideApi(this.module, (App)this.appProvider.get(), (ShopSearchService)this.shopSearchServiceProvider.get(), (ImageUrlProvider)this.imageUrlProviderProvider.get(), (ShopReservationChecker)this.reservationCheckerProvider.get());
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static ApiModuleProvider create(AppModule module, DependencyProvider appProvider, DependencyProvider shopSearchServiceProvider, DependencyProvider imageUrlProviderProvider, DependencyProvider reservationCheckerProvider) {
        return new ApiModuleProvider(module, appProvider, shopSearchServiceProvider, imageUrlProviderProvider, reservationCheckerProvider);
    }

    /**
     * Static form of get that can be called with ready values and no providers.
     */
    public static ReservationMenuMapper provideApi(AppModule instance, App app, ShopSearchService shopSearchService, ImageUrlProvider imageUrlProvider, ShopReservationChecker shopReservationChecker) {
        return Preconditions.e(instance.provideReservationUseCase(app, shopSearchService, imageUrlProvider, shopReservationChecker));
    }
}
