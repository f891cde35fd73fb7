/*
 * Builds a PreferenceStore over the app's default SharedPreferences, obtained through the
 * application context, together with the given provider; each call creates a new store.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import jp.co.valvilio.beauty.android.common.App;

public class SharedPreferencesModule {
  public PreferenceStore providePreferences(App app, PreferenceProvider provider) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(app.getApplicationContext());
    return new PreferenceStore(sharedPreferences, provider);
  }
}
