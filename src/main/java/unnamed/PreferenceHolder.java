/*
 * Wraps a PreferenceProvider and forwards getDevicePreference calls to it, returning whatever
 * AppPreferences the provider gives.
 */
package unnamed;

public class PreferenceHolder {

    public final PreferenceProvider preferenceSource;

    public PreferenceHolder(PreferenceProvider preferenceProvider) {
        this.preferenceSource = preferenceProvider;
    }

    public AppPreferences getDevicePreference() {
        return preferenceSource.getDevicePreference();
    }
}
