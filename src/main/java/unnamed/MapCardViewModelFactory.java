/*
 * Builds a PreferenceStore from the preferences module, app and provider, failing fast with an
 * exception if the module returns null.
 */
package unnamed;

import jp.co.valvilio.beauty.android.common.App;

public abstract class MapCardViewModelFactory
implements ValueSupplier {
    public static PreferenceStore createViewModel(SharedPreferencesModule sharedPreferencesModule, App app, PreferenceProvider preferenceProvider) {
        return Preconditions.checkNotNull(sharedPreferencesModule.providePreferences(app, preferenceProvider));
    }
}
