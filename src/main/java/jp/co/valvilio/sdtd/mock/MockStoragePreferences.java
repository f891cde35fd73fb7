/*
 * Keeps mock values and the on/off flag in one private SharedPreferences file, with each mock
 * stored as a string under its own id.
 */
package jp.co.valvilio.sdtd.mock;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

/**
 * Persists mocking data to the device's file system by using SharedPreferences.
 */
class MockStoragePreferences implements MockStorage {
    static final String PREFS_FILE = "MockedServiceImpl";
    static final String KEY_ENABLED = "enabledState";

    final SharedPreferences mPrefs;

    public MockStoragePreferences(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    @Override
    @Nullable
    public String getData(String mockId) {
        return mPrefs.getString(mockId, null);
    }

    @Override
    public boolean isData(String mockId) {
        return mPrefs.getString(mockId, null) != null;
    }

    @Override
    public boolean isEnabled() {
        // Mocking counts as enabled until setEnabled stores false, even on a freshly cleared file.
        return mPrefs.getBoolean(KEY_ENABLED, true);
    }

    @Override
    public void setData(String mockId, @Nullable String mockValue) {
        // Storing null removes the key, so isData then reports false; commit writes synchronously
        // before returning.
        mPrefs.edit().putString(mockId, mockValue).commit();
    }

    @Override
    synchronized public void setEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(KEY_ENABLED, enabled).commit();
    }
}
