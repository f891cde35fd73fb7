/*
 * Static setters that write dependencies straight into the public fields of a BaseDialogFragment:
 * the app object, the event bus, the tracking manager and the ViewModel factory. Each one sets a
 * single field without a null check, so passing null clears that field, and the calls may come in
 * any order.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;
import jp.co.valvilio.beauty.android.ui.common.BaseDialogFragment;

public abstract class DialogFragmentInjector {

    public static void injectApp(BaseDialogFragment baseDialogFragment, App app) {
        baseDialogFragment.app = app;
    }

    public static void injectEventBus(BaseDialogFragment baseDialogFragment, EventBus eventBus) {
        baseDialogFragment.eventBus = eventBus;
    }

    public static void injectTrackingManager(BaseDialogFragment baseDialogFragment, TrackingManager trackingManager) {
        baseDialogFragment.trackingManager = trackingManager;
    }

    public static void injectViewModelFactory(BaseDialogFragment baseDialogFragment, ViewModelProvider.Factory factory) {
        baseDialogFragment.viewModelFactory = factory;
    }
}
