/*
 * Creates the search-screen view models and passes each one the shared constructor dependencies it
 * needs. Each create call returns a new instance, and only five exact classes are supported.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;

public class ViewModelFactory5 implements ViewModelProvider.Factory {

    public final SearchRepository mainRepository;

    public final LocalRepository localRepository;

    public final boolean useCache;

    public final App app;

    public final AppLinkHandler analytics;

    public final AuthSessionHelper settings;

    public ViewModelFactory5(SearchRepository mainRepository, LocalRepository localRepository, boolean useCache, App app, AppLinkHandler analytics, AuthSessionHelper settings) {
        this.mainRepository = mainRepository;
        this.localRepository = localRepository;
        this.useCache = useCache;
        this.app = app;
        this.analytics = analytics;
        this.settings = settings;
    }

    /**
     * Classes are compared with ==, so a subclass of a listed view model is not matched and
     * reaches the exception.
     */
    @Override public ViewModel create(Class modelClass) {
        if (modelClass == ReservationSearchViewModel.class) {
            // Only this view model receives useCache and settings; localRepository goes only to
            // DialogViewModel.
            return new ReservationSearchViewModel(this.mainRepository, this.useCache, this.analytics, this.settings);
        } else if (modelClass == SearchResultViewModel.class) {
            return new SearchResultViewModel(this.mainRepository, this.app, this.analytics);
        } else if (modelClass == SalonSearchViewModel.class) {
            return new SalonSearchViewModel(this.mainRepository, this.app);
        } else if (modelClass == SortFragmentViewModel.class) {
            return new SortFragmentViewModel();
        } else if (modelClass == DialogViewModel.class) {
            return new DialogViewModel(this.localRepository);
        } else {
            // Any class not listed above ends here, including ViewModel itself.
            throw new IllegalArgumentException("Requested view model is not meant to be initialized from this factory");
        }
    }
}
