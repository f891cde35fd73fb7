package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;
import jp.co.valvilio.beauty.android.ui.salontop.catalogdetails.CatalogDetailsFragment;
import jp.co.valvilio.beauty.android.ui.salontop.review.SalonReviewListFragment;
import jp.co.valvilio.beauty.android.ui.salontop.staffdetails.StaffDetailsFragment;
import jp.co.valvilio.beauty.android.ui.salontop.tokushudetails.TokushuDetailsFragment;

/**
 * The view-model factory of the salon top's sub pages (reviews, staff details, special feature
 * details, catalog details), over the use cases AppModule provides; the fragments read it as their
 * salonTopViewModelFactory.
 */
public final class SalonPagesViewModelFactory implements ViewModelProvider.Factory {

    private final TrackingManager trackingManager;
    private final BrowsingRepository browsingRepository;
    private final SalonReviewUseCase salonReviewUseCase;
    private final TokushuDetailsProvider tokushuDetailsProvider;
    private final StaffDetailsFetcher staffDetailsFetcher;
    private final CatalogDetailsFetcher catalogDetailsFetcher;

    public SalonPagesViewModelFactory(AppModule module, App app, ServiceLocator serviceLocator,
                                      DispatcherProvider dispatcherProvider, TrackingManager trackingManager,
                                      BrowsingRepository browsingRepository, AuthSessionHelper authSessionHelper) {
        this.trackingManager = trackingManager;
        this.browsingRepository = browsingRepository;
        ImageUrlProvider imageUrlProvider = module.provideGetImagesUseCase(module.provideFeatureFlag(), browsingRepository);
        salonReviewUseCase = module.provideStoreUseCase(app, module.provideStoreRepository(serviceLocator));
        tokushuDetailsProvider = module.provideMainUseCase(module.provideRepository(serviceLocator), dispatcherProvider,
                imageUrlProvider);
        staffDetailsFetcher = module.provideSearchUseCase(app, module.provideUserRepository(serviceLocator),
                dispatcherProvider, imageUrlProvider, authSessionHelper);
        catalogDetailsFetcher = module.provideHomeUseCase(module.provideAppRepository(serviceLocator), dispatcherProvider,
                imageUrlProvider, authSessionHelper, browsingRepository);
    }

    /**
     * Whether the target is one of the sub pages this factory is injected into.
     */
    public static boolean injects(Object target) {
        return target instanceof SalonReviewListFragment || target instanceof StaffDetailsFragment
                || target instanceof TokushuDetailsFragment || target instanceof CatalogDetailsFragment;
    }

    public static void inject(Object target, SalonPagesViewModelFactory factory) {
        if (target instanceof SalonReviewListFragment) {
            SalonReviewFragmentInjector.injectSalonTopViewModelFactory((SalonReviewListFragment) target, factory);
        } else if (target instanceof StaffDetailsFragment) {
            StaffDetailsFactoryInjector.setSalonTopViewModelFactory((StaffDetailsFragment) target, factory);
        } else if (target instanceof TokushuDetailsFragment) {
            ((TokushuDetailsFragment) target).salonTopViewModelFactory = factory;
        } else if (target instanceof CatalogDetailsFragment) {
            ((CatalogDetailsFragment) target).salonTopViewModelFactory = factory;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == ReviewListViewModel.class) {
            return (T) new ReviewListViewModel(salonReviewUseCase, trackingManager);
        }
        if (modelClass == TokushuViewModel.class) {
            return (T) new TokushuViewModel(tokushuDetailsProvider, browsingRepository);
        }
        if (modelClass == StaffDetailsViewModel.class) {
            return (T) new StaffDetailsViewModel(staffDetailsFetcher, trackingManager, browsingRepository);
        }
        if (modelClass == CatalogDetailViewModel.class) {
            return (T) new CatalogDetailViewModel(catalogDetailsFetcher, trackingManager);
        }
        throw new IllegalArgumentException("Requested view model is not meant to be initialized from this factory");
    }
}
