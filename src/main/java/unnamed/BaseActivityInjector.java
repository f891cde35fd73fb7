/*
 * Static setters that write dependencies directly into BaseActivity fields, one field per method.
 * Each call is a plain assignment, so a later call replaces an earlier value and no argument is
 * checked for null.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;
import jp.co.valvilio.beauty.android.ui.common.BaseActivity;

public abstract class BaseActivityInjector {

    public static void setTrackingManager(BaseActivity activity, TrackingManager trackingManager) {
        activity.trackingManager = trackingManager;
    }
    /**
     * Stores the ManagerContainer in the activity's appSDKManager field.
     */
    public static void setEventTracker(BaseActivity activity, ManagerContainer tracker) {
        activity.appSDKManager = tracker;
    }
    public static void setViewModelFactory(BaseActivity activity, ViewModelProvider.Factory factory) {
        activity.viewModelProviderFactory = factory;
    }
    /**
     * Stores the SessionManager2 in the activity's authManager field.
     */
    public static void setPreferenceStore(BaseActivity activity, SessionManager2 preferenceStore) {
        activity.authManager = preferenceStore;
    }

    /**
     * Stores the EventBus in the activity's mEventBus field.
     */
    public static void setLocaleProvider(BaseActivity activity, EventBus localeProvider) {
        activity.mEventBus = localeProvider;
    }
    /**
     * Stores the FragmentInjector in the activity's fragmentDispatchingAndroidInjector field.
     */
    public static void setRemoteConfig(BaseActivity activity, FragmentInjector remoteConfig) {
        activity.fragmentDispatchingAndroidInjector = remoteConfig;
    }
}
