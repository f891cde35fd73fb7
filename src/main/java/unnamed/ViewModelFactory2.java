/*
 * Supplies a TokushuDetailsProvider that an AppModule builds from a page loader, a dispatcher
 * provider and an image URL provider, each taken from its own InstanceProvider. Every call to get
 * calls all three providers' get and passes the results to the static provideInstance, so this
 * class caches no result.
 */
package unnamed;

public final class ViewModelFactory2 implements ValueSupplier {
    public final AppModule module;
    public final InstanceProvider pageLoaderProvider;
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider imageUrlProviderProvider;

    public ViewModelFactory2(AppModule module, InstanceProvider pageLoaderProvider, InstanceProvider dispatcherProvider,
                             InstanceProvider imageUrlProviderProvider) {
        this.module = module;
        this.pageLoaderProvider = pageLoaderProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.imageUrlProviderProvider = imageUrlProviderProvider;
    }

    public static ViewModelFactory2 create(AppModule module, InstanceProvider pageLoaderProvider,
                                           InstanceProvider dispatcherProvider, InstanceProvider imageUrlProviderProvider) {
        return new ViewModelFactory2(module, pageLoaderProvider, dispatcherProvider, imageUrlProviderProvider);
    }

    public static TokushuDetailsProvider provideInstance(AppModule module, PageLoader pageLoader,
                                                         DispatcherProvider dispatcherProvider, ImageUrlProvider imageUrlProvider) {
        return NullChecks.checkProvided(module.provideMainUseCase(pageLoader, dispatcherProvider, imageUrlProvider));
    }

    @Override
    public TokushuDetailsProvider get() {
        // The casts assume each InstanceProvider returns the type for its position. A mismatch
        // fails with ClassCastException at this call.
        return provideInstance(this.module, (PageLoader) this.pageLoaderProvider.get(),
                (DispatcherProvider) this.dispatcherProvider.get(), (ImageUrlProvider) this.imageUrlProviderProvider.get());
    }
}
