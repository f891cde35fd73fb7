package jp.co.valvilio.beauty.android.ui.top.drawer.setting;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import javax.inject.Inject;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

import unnamed.FragmentInjection;
import unnamed.PreferenceStore;
import unnamed.RewardsManager;
import unnamed.SearchScreenViewModel;
import unnamed.UiHelper;

public class SettingFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {
    //region Variable
    @Inject
    public PreferenceStore preferenceDataStore;
    @Inject
    public RewardsManager settingsStore;
    @Inject
    public App app;
    @Inject
    public TrackingManager trackingManager;
    @Inject
    public ViewModelProvider.Factory copyrightViewModelFactory;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public SearchScreenViewModel mainViewModel;
    //endregion

    //region New Instance
    public static SettingFragment newInstance() {
        return new SettingFragment();
    }
    //endregion

    //region Life Cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run first: viewModelFactory is used on the next line, and super.onCreate
        // leads to onCreatePreferences, which reads preferenceDataStore and mainViewModel.
        FragmentInjection.inject(this);
        mainViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(SearchScreenViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The data store is set before inflating, so the inflated preferences persist through
        // preferenceDataStore instead of the default shared preferences.
        getPreferenceManager().setPreferenceDataStore(preferenceDataStore);
        addPreferencesFromResource(R.xml.preferences);
        setupModeSwitch();
        // findPreference returns null for a key absent from R.xml.preferences, so these keys must
        // exist in that file.
        findPreference("key_app_version").setSummary("5.3.0");
        findPreference("key_push_enabled").setOnPreferenceClickListener(this);
        findPreference("key_copyright").setOnPreferenceClickListener(this);
    }

    @Override
    public void onDestroyView() {
        // The exit animation slides the screen out to the right, matching the slide-in started in
        // onResume.
        getActivity().overridePendingTransition(R.anim.animation_none, R.anim.animation_slide_out_right);
        super.onDestroyView();
    }
    //endregion

    //region Override
    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Only the two keys registered in onCreatePreferences arrive here; any other key returns
        // false so the default handling runs.
        switch (preference.getKey()) {
            case "key_push_enabled":
                UiHelper.openNotificationSettings(getActivity());
                return true;
            case "key_copyright":
                trackingManager.trackScreenView("copyright_top", getActivity());
                final SearchScreenViewModel searchScreenViewModel = new ViewModelProvider(getActivity(), copyrightViewModelFactory).get(SearchScreenViewModel.class);
                searchScreenViewModel.openWebPage(getString(R.string.copyright_url));
                return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().overridePendingTransition(R.anim.animation_view_right, R.anim.animation_none);
        // Both page-view events carry the current genre from app, so they reflect whichever top
        // tab was last selected.
        trackingManager.trackScreenViewWithGenre(getActivity(), "setting_top", app.getGenre());
        trackingManager.trackRatPageView("setting", "setting", app.getGenre());

    }
    //endregion

    //region Private Method
    public final void setupModeSwitch() {
        final SwitchPreferenceCompat switchPreferenceCompat = findPreference("key_mode");
        // The switch is seeded from the view model's isLocationEnabled value, and the listener is
        // attached only after that, so the initial setChecked call is not reported as a user
        // change.
        switchPreferenceCompat.setChecked(mainViewModel.isLocationEnabled());
        switchPreferenceCompat.setOnPreferenceChangeListener(this::onModeChanged);
    }
    //endregion

    //region Event
    public final boolean onModeChanged(Preference preference, Object newValue) {
        //Tracking
        trackingManager.trackRatClick((boolean) newValue ? "setting.setting.mens_on" : "setting.setting.mens_off");
        // newValue is the switch's new Boolean state. Returning true lets the preference keep it.
        // Example: turning the switch on logs "setting.setting.mens_on" and passes true to
        // setPullRefreshing.
        mainViewModel.setPullRefreshing((Boolean) newValue);

        return true;
    }
    //endregion
}
