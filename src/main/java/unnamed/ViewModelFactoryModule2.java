/*
 * Builds the app's ViewModel factory from a browsing repository, a salon top manager and a
 * tracking manager, returning a new ViewModelFactory4 on each call.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public class ViewModelFactoryModule2 {

    public ViewModelProvider.Factory createFactory(
            BrowsingRepository genderConfig,
            SalonTopManager testModeLabelConfig,
            TrackingManager trackingManager
    ) {
        return new ViewModelFactory4(
                genderConfig,
                testModeLabelConfig,
                trackingManager
        );
    }
}
