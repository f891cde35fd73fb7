/*
 * Supplies five preference stores, one getter per store; how each instance is made or shared is up
 * to the implementation.
 */
package unnamed;

import jp.co.valvilio.beauty.android.io.pref.FreewordPreference;

public interface PreferenceProvider {
    AreaPreferences getAreaSelectedPreference();

    AppPreferences getDevicePreference();

    FreewordPreference getFreewordPreference();

    AppMasterPreference getAppMasterPreference();

    RatingPreferences getRatingPreference();
}
