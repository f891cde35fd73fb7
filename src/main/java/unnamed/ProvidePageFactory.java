/*
 * Supplies an ImageUrlProvider by reading a flag and a repository from two providers and passing
 * them to the module's provideGetImagesUseCase, which must return a non-null result.
 */
package unnamed;

public final class ProvidePageFactory implements ValueSupplier {
    public final AppModule module;
    public final DependencyProvider flagProvider;
    public final DependencyProvider configProvider;

    public ProvidePageFactory(AppModule module, DependencyProvider flagProvider, DependencyProvider configProvider) {
        this.module = module;
        this.flagProvider = flagProvider;
        this.configProvider = configProvider;
    }

    public static ProvidePageFactory create(AppModule module, DependencyProvider flagProvider, DependencyProvider configProvider) {
        return new ProvidePageFactory(module, flagProvider, configProvider);
    }

    /**
     * The argument order matches the module method: flag first, repository second.
     */
    public static ImageUrlProvider provide(AppModule module, boolean isRankingMode, BrowsingRepository browsingRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideGetImagesUseCase(isRankingMode, browsingRepository));
    }

    @Override
    public ImageUrlProvider get() {
        // flagProvider must yield a Boolean, which is unboxed here, so null throws; configProvider
        // must yield a BrowsingRepository.
        return provide(module, (Boolean) flagProvider.get(), (BrowsingRepository) configProvider.get());
    }
}
