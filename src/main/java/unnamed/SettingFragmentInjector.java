package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;
import jp.co.valvilio.beauty.android.ui.top.drawer.setting.SettingFragment;

public abstract class SettingFragmentInjector {

    public static void injectApp(SettingFragment target, App app) {
        target.app = app;

    }

    /**
     * Both this method and injectViewModelFactory take a ViewModelProvider.Factory, so passing the
     * two factories to the wrong method still compiles.
     */
    public static void injectAdapterFactory(SettingFragment target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;

    }
    public static void injectSettingsRepository(SettingFragment target, RewardsManager settingRepository) {
        target.settingsStore = settingRepository;
    }

    public static void injectNavigator(SettingFragment target, PreferenceStore navigator) {
        target.preferenceDataStore = navigator;
    }

    public static void injectViewModelFactory(SettingFragment target, ViewModelProvider.Factory copyrightViewModelFactory) {
        target.copyrightViewModelFactory = copyrightViewModelFactory;
    }

    public static void injectTrackingManager(SettingFragment target, TrackingManager trackingManager) {
        target.trackingManager = trackingManager;
    }
}
