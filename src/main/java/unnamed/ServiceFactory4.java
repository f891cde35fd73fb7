/*
 * Supplies a MasterDataRepository2. get() takes an AssetReader from its provider and passes it
 * with the stored AppModule to provide(), which calls provideAssetDataSource and checks the result
 * with ProvisionChecks.checkProvided.
 */
package unnamed;

public final class ServiceFactory4 implements ValueSupplier {
    public final AppModule module;
    public final DependencyProvider assetReaderProvider;

    public ServiceFactory4(AppModule module, DependencyProvider assetReaderProvider) {
        this.module = module;
        this.assetReaderProvider = assetReaderProvider;
    }

    @Override
    public MasterDataRepository2 get() {
        // Each call runs provide() again; nothing is cached at this level.
        return provide(module, (AssetReader) assetReaderProvider.get());
    }

    public static ServiceFactory4 create(AppModule module, DependencyProvider assetReaderProvider) {
        return new ServiceFactory4(module, assetReaderProvider);
    }

    public static MasterDataRepository2 provide(AppModule appComponent, AssetReader assetReader) {
        return ProvisionChecks.checkProvided(appComponent.provideAssetDataSource(assetReader));
    }
}
