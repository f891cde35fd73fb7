/*
 * Creates view models for a ViewModelProvider by matching the requested class exactly.
 * ShopDetailViewModel receives the three dependencies held by this factory, while EmptyOperation2
 * and PlaceholderOp are built with no arguments. Any other class, subclasses included, raises
 * IllegalArgumentException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public class ViewModelFactory4 implements ViewModelProvider.Factory {
    public final BrowsingRepository repository;
    public final SalonTopManager settingsStore;
    public final TrackingManager trackingManager;

    public ViewModelFactory4(final BrowsingRepository repository,
                      final SalonTopManager settingsStore,
                      final TrackingManager trackingManager) {
        super();
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.trackingManager = trackingManager;
    }

    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        final ViewModel viewModel;
        if (modelClass == ShopDetailViewModel.class) {
            viewModel = new ShopDetailViewModel(repository, settingsStore, trackingManager);
        } else if (modelClass == EmptyOperation2.class) {
            viewModel = new EmptyOperation2();
        } else if (modelClass == PlaceholderOp.class) {
            viewModel = new PlaceholderOp();
        } else {
            throw new IllegalArgumentException("Requested view model is not meant to be initialized from this factory");
        }
        // The unchecked cast holds because each branch builds an instance of exactly modelClass.
        return (T) viewModel;
    }
}
