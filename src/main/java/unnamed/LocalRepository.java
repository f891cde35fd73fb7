package unnamed;

/**
 * The device's own store behind the search result's leave confirmation: the dialog's "don't show
 * again" choice goes to the device preferences.
 */
public class LocalRepository implements DialogListener {

    public final PreferenceProvider preferenceProvider;

    public LocalRepository(PreferenceProvider preferenceProvider) {
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public void saveCheckedState(boolean isChecked) {
        preferenceProvider.getDevicePreference().setDoNotAskAgain(isChecked);
    }
}
