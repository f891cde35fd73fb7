/*
 * Keeps app flags, a user agent and a version code in one SharedPreferences file whose name comes
 * from getPrefFileName. Reads go through getSharedPreference and writes through getEditor, both
 * inherited from BasePreference. Each setter writes one key and calls apply, which updates the
 * in-memory values at once and writes to disk in the background. Several getter and setter pairs
 * are aliases over the same KEY_MODE flag.
 */
package unnamed;

import android.content.Context;

public class AppPreferences extends BasePreference {

    private static final String KEY_DO_NOT_SHOW_AGAIN = "key_do_not_ask_again";
    private static final String KEY_MODE = "key_mode";
    private static final String KEY_ON_BOARDING_SHOWN = "key_on_boarding_shown";
    private static final String KEY_ON_BOARDING_MENS_MODE_SHOWN = "key_on_mens_mode_shown";
    private static final String KEY_PUSH_ENABLED = "key_push_enabled";
    private static final String KEY_RSV_DO_NOT_SHOW_AGAIN = "key_rsv_do_not_ask_again";
    private static final String KEY_USER_AGENT = "key_user_agent";
    private static final String KEY_VERSION_CODE = "key_version_code";

    public AppPreferences(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    public String getPrefFileName() {
        // Changing this name points every getter at a different file, so values saved under the
        // old name read back as their defaults.
        return "pref_beauty_device";
    }

    public boolean isDoNotAskAgain() {
        // Every boolean getter here defaults to false when its key was never written, so a fresh
        // install reads all flags as off.
        return getSharedPreference().getBoolean(KEY_DO_NOT_SHOW_AGAIN, false);
    }

    public boolean isModeEnabled() {
        return getSharedPreference().getBoolean(KEY_MODE, false);
    }

    public boolean isMensModeShown() {
        return getSharedPreference().getBoolean(KEY_ON_BOARDING_MENS_MODE_SHOWN, false);
    }

    public boolean isOnBoardingShown() {
        return getSharedPreference().getBoolean(KEY_ON_BOARDING_SHOWN, false);
    }

    public boolean isRsvDoNotAskAgain() {
        return getSharedPreference().getBoolean(KEY_RSV_DO_NOT_SHOW_AGAIN, false);
    }

    public String getUserAgent() {
        // Returns the empty string until setUserAgent stores a value; storing null removes the
        // key, which brings back the empty default.
        return getSharedPreference().getString(KEY_USER_AGENT, "");
    }

    public void setDoNotAskAgain(boolean enabled) {
        getEditor().putBoolean(KEY_DO_NOT_SHOW_AGAIN, enabled).apply();
    }

    public int getVersionCode() {
        // Reads 0 until setVersionCode has run, so a fresh install reports version 0.
        return getSharedPreference().getInt(KEY_VERSION_CODE, 0);
    }

    public void setModeEnabled(boolean enabled) {
        getEditor().putBoolean(KEY_MODE, enabled).apply();
    }

    /**
     * The men's-mode flag (KEY_MODE) under the names its other readers and writers use.
     */
    public boolean isEnabled() {
        return isModeEnabled();
    }

    public boolean isOn() {
        return isModeEnabled();
    }

    /**
     * Negation of the KEY_MODE flag, so it is true on a fresh install where the flag defaults to
     * false.
     */
    public boolean isOff() {
        return !isModeEnabled();
    }

    public void setEnabled(boolean enabled) {
        setModeEnabled(enabled);
    }

    public String readUserAgent() {
        return getUserAgent();
    }

    public void markOnBoardingAndMensModeShown() {
        // Two separate edits, each applied on its own, so both keys end up true but are not
        // written as one change.
        getEditor().putBoolean(KEY_ON_BOARDING_SHOWN, true).apply();
        getEditor().putBoolean(KEY_ON_BOARDING_MENS_MODE_SHOWN, true).apply();
    }

    public void setRsvDoNotAskAgain(boolean value) {
        getEditor().putBoolean(KEY_RSV_DO_NOT_SHOW_AGAIN, value).apply();
    }

    public void setUserAgent(String userAgent) {
        getEditor().putString(KEY_USER_AGENT, userAgent).apply();
    }

    public void setPushEnabled(boolean isPushEnabled) {
        getEditor().putBoolean(KEY_PUSH_ENABLED, isPushEnabled).apply();
    }

    public void setVersionCode(int versionCode) {
        getEditor().putInt(KEY_VERSION_CODE, versionCode).apply();
    }
}
