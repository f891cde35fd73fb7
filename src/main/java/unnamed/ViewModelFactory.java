/*
 * Creates view models for ViewModelProvider by matching the requested class against three known
 * types. Only StartActivityViewModel receives the five dependencies held by the factory; the other
 * two are built with no arguments. Any other class raises IllegalArgumentException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * These fields are used only as arguments to StartActivityViewModel, passed in the order
     * shopRepository, sessionStore, configProvider, trackingManager, featureFlags.
     */
    public final TrackingManager trackingManager;
    public final SchedulerProvider shopRepository;
    public final PnpManager configProvider;
    public final AppLinkHandler featureFlags;
    public final PreferenceHolder sessionStore;

    /**
     * The parameters come in a different order from the field declarations, but each is assigned
     * to its field by name.
     */
    public ViewModelFactory(SchedulerProvider shopRepository,
                            PreferenceHolder sessionStore,
                            PnpManager configProvider,
                            TrackingManager trackingManager, AppLinkHandler featureFlags) {

        this.shopRepository = shopRepository;
        this.sessionStore = sessionStore;
        this.configProvider = configProvider;
        this.trackingManager = trackingManager;
        this.featureFlags = featureFlags;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The comparison uses ==, so only the exact class matches, and a subclass of a listed view
        // model falls through to the exception. The unchecked cast holds because the object
        // created in each branch is of the requested class.
        if (modelClass == StartActivityViewModel.class) {
            //noinspection unchecked
            return (T) new StartActivityViewModel(shopRepository, sessionStore, configProvider,
                    trackingManager, featureFlags);
        } else if (modelClass == OnboardingViewModel.class) {
            //noinspection unchecked
            return (T) new OnboardingViewModel();
        } else if (modelClass == MenModeDialogViewModel.class) {
            //noinspection unchecked
            return (T) new MenModeDialogViewModel();
        }
        // Reached for every class without a branch above, including any new ViewModel type that
        // has no branch added for it.
        throw new IllegalArgumentException(
                "Requested view model is not meant to be initialized from this factory");
    }
}
