/*
 * Stores a user's chosen search area for each category, plus a chosen prefecture, in the
 * "pref_area_selected" SharedPreferences file. Each area Tag is saved as Gson JSON. setArea writes
 * the JSON under a category-specific key and also records it once as a fallback "first" area.
 * getAreaByCategory returns the category's JSON; if that was never set, it returns the first area,
 * or an empty string when nothing has been saved. Category ids 1, 2 and 3 have their own keys, and
 * every other id shares the hair key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.File;

import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

public class AreaPreferences extends BasePreference {
    public final File areaFile;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AreaPreferences(Context context) {
        super(context);
        // Android keeps a preference file named N at dataDir/shared_prefs/N.xml, so areaFile
        // points at the XML file behind the same name that getPrefFileName returns.
        String path = context.getApplicationInfo().dataDir + "/shared_prefs/pref_area_selected.xml";
        areaFile = new File(path);
        preferences = getSharedPreference();
        editor = getEditor();
    }

    @Override
    public String getPrefFileName() {
        return "pref_area_selected";
    }

    private String getFirstSetArea() {
        return preferences.getString("key_area_first", "");
    }

    private void setFirstAreaSelection(String area) {
        // Only the first area ever saved is kept here; later calls leave it alone, so it stays the
        // default for categories never set explicitly.
        if (getFirstSetArea().isEmpty()) {
            getEditor().putString("key_area_first", area).apply();
        }
    }

    public void setPrefecture(String prefName, String id) {
        editor.putString("key_prefecture_name", prefName).apply();
        editor.putString("key_prefecture_id", id).apply();
    }

    public void setArea(Tag tag, int categoryId) {
        String json = new Gson().toJson(tag);
        AppLog.logMessage("beauty_", "setArea: " + json);
        setFirstAreaSelection(json);
        // Example: categoryId 0 and categoryId 5 both reach the default branch and overwrite the
        // same hair key.
        switch (categoryId) {
            case 1:
                editor.putString("key_area_nail", json).apply();
                break;
            case 2:
                editor.putString("key_area_este", json).apply();
                break;
            case 3:
                editor.putString("key_area_relax", json).apply();
                break;
            default:
                editor.putString("key_area_hair", json).apply();
                break;
        }
    }

    public String getAreaByCategory(int categoryId) {
        switch (categoryId) {
            case 1:
                return preferences.getString("key_area_nail", getFirstSetArea());
            case 2:
                return preferences.getString("key_area_este", getFirstSetArea());
            case 3:
                return preferences.getString("key_area_relax", getFirstSetArea());
            default:
                return preferences.getString("key_area_hair", getFirstSetArea());
        }
    }

    public String getPrefectureName() {
        return getSharedPreference().getString("key_prefecture_name", "");
    }

    public String getPrefectureId() {
        return getSharedPreference().getString("key_prefecture_id", "");
    }
}
