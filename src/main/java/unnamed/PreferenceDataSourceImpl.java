package unnamed;

import android.content.Context;

import jp.co.valvilio.beauty.android.io.pref.FreewordPreference;

/**
 * The app's preference stores, one instance of each over the application context.
 */
public class PreferenceDataSourceImpl implements PreferenceProvider {
    private final AreaPreferences areaSelectedPreference;
    private final AppPreferences devicePreference;
    private final FreewordPreference freewordPreference;
    private final AppMasterPreference appMasterPreference;
    private final RatingPreferences ratingPreference;

    public PreferenceDataSourceImpl(Context context) {
        areaSelectedPreference = new AreaPreferences(context);
        devicePreference = new AppPreferences(context);
        freewordPreference = new FreewordPreference(context);
        appMasterPreference = new AppMasterPreference(context);
        ratingPreference = new RatingPreferences(context);
    }

    @Override
    public AreaPreferences getAreaSelectedPreference() {
        return areaSelectedPreference;
    }

    @Override
    public AppPreferences getDevicePreference() {
        return devicePreference;
    }

    @Override
    public FreewordPreference getFreewordPreference() {
        return freewordPreference;
    }

    @Override
    public AppMasterPreference getAppMasterPreference() {
        return appMasterPreference;
    }

    @Override
    public RatingPreferences getRatingPreference() {
        return ratingPreference;
    }
}
