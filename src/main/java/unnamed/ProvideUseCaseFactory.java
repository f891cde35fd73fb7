/*
 * A supplier that produces a ReservationTopUseCase from AppModule.provideMemberInfoUseCase. It
 * holds the module and five dependency providers and resolves each of them on every get call. It
 * then hands the results to the static provideUseCase, which passes the module's result through
 * checkNotNullFromProvides. No use case is cached here, so each get asks the module again.
 */
package unnamed;

public final class ProvideUseCaseFactory implements ValueSupplier<ReservationTopUseCase> {
    public final AppModule module;
    /**
     * The five providers stay lazy: none is queried until get runs, and each get queries every one
     * of them once.
     */
    public final DependencyProvider<AsyncRepository> asyncRepositoryProvider;
    public final DependencyProvider<DispatcherProvider> dispatcherProvider;
    public final DependencyProvider<ImageUrlProvider> imageUrlProviderProvider;
    public final DependencyProvider<MemberInfoRepository> memberInfoRepositoryProvider;
    public final DependencyProvider<ShopReservationChecker> shopReservationCheckerProvider;

    public ProvideUseCaseFactory(AppModule module, DependencyProvider<AsyncRepository> asyncRepositoryProvider, DependencyProvider<DispatcherProvider> dispatcherProvider, DependencyProvider<ImageUrlProvider> imageUrlProviderProvider, DependencyProvider<MemberInfoRepository> memberInfoRepositoryProvider, DependencyProvider<ShopReservationChecker> shopReservationCheckerProvider) {
        this.module = module;
        this.asyncRepositoryProvider = asyncRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.imageUrlProviderProvider = imageUrlProviderProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.shopReservationCheckerProvider = shopReservationCheckerProvider;
    }

    /**
     * A static factory equivalent to the constructor, storing the arguments in the same order.
     */
    public static ProvideUseCaseFactory create(AppModule module, DependencyProvider<AsyncRepository> asyncRepositoryProvider, DependencyProvider<DispatcherProvider> dispatcherProvider, DependencyProvider<ImageUrlProvider> imageUrlProviderProvider, DependencyProvider<MemberInfoRepository> memberInfoRepositoryProvider, DependencyProvider<ShopReservationChecker> shopReservationCheckerProvider) {
        return new ProvideUseCaseFactory(module, asyncRepositoryProvider, dispatcherProvider, imageUrlProviderProvider, memberInfoRepositoryProvider, shopReservationCheckerProvider);
    }

    /**
     * Callers that already have resolved dependencies can call this directly and skip the
     * providers.
     */
    public static ReservationTopUseCase provideUseCase(AppModule instance, AsyncRepository asyncRepository, DispatcherProvider dispatcherProvider, ImageUrlProvider imageUrlProvider, MemberInfoRepository memberInfoRepository, ShopReservationChecker shopReservationChecker) {
        return Preconditions.checkNotNullFromProvides(instance.provideMemberInfoUseCase(asyncRepository, dispatcherProvider, imageUrlProvider, memberInfoRepository, shopReservationChecker));
    }

    @Override
    public ReservationTopUseCase get() {
        // Providers are queried left to right: async repository, dispatcher, image URL, member
        // info, then shop reservation checker.
        return provideUseCase(this.module, this.asyncRepositoryProvider.get(), this.dispatcherProvider.get(), this.imageUrlProviderProvider.get(), this.memberInfoRepositoryProvider.get(), this.shopReservationCheckerProvider.get());
    }
}
