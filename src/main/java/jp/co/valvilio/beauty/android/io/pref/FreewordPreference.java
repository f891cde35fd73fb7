/*
 * Stores free-word search history as one JSON string array per category key, in a private
 * SharedPreferences file named freewordLog. Each getter reads through loadQueries and each setter
 * writes through saveQueries. Of the six keys, only hair style and nail design have setters here.
 */
package jp.co.valvilio.beauty.android.io.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;

public class FreewordPreference {
    static final String HAIR_STYLE_KEY = "hairStylePref";
    static final String NAIL_DESIGN_KEY = "nailDesignPref";
    static final String HAIR_SALON_KEY = "hairSalonPref";
    static final String NAIL_SALON_KEY = "nailSalonPref";
    static final String ESTE_SALON_KEY = "esteSalonPref";
    static final String RELAX_SALON_KEY = "relaxSalonPref";

    public final Gson gson = new Gson();

    public final SharedPreferences preferences;

    public FreewordPreference(Context context) {
        preferences = context.getSharedPreferences("freewordLog", Context.MODE_PRIVATE);
    }

    @NonNull
    public List<String> getHairStyleQueries() {
        return loadQueries(HAIR_STYLE_KEY);
    }

    public void setHairStyleQueries(List<String> queries) {
        saveQueries(HAIR_STYLE_KEY, queries);
    }

    @NonNull
    public List<String> getNailDesignQueries() {
        return loadQueries(NAIL_DESIGN_KEY);
    }

    public void setNailDesignQueries(List<String> queries) {
        saveQueries(NAIL_DESIGN_KEY, queries);
    }

    @NonNull
    public List<String> getHairSalonQueries() {
        return loadQueries(HAIR_SALON_KEY);
    }

    @NonNull
    public List<String> getNailSalonQueries() {
        return loadQueries(NAIL_SALON_KEY);
    }

    public List<String> getEsteSalonQueries() {
        return loadQueries(ESTE_SALON_KEY);
    }

    @NonNull
    public List<String> getRelaxSalonQueries() {
        return loadQueries(RELAX_SALON_KEY);
    }

    public final List<String> loadQueries(String key) {
        // A key that was never written, or one removed by saveQueries, returns the null default,
        // and that becomes a new empty list.
        String historyData = preferences.getString(key, null);
        if (historyData == null) {
            // return empty list
            return new ArrayList<>(0);
        }

        // The anonymous TypeToken subclass keeps the generic List<String> type, which erasure
        // would otherwise lose, so Gson builds a list of strings.
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(historyData, listType);
    }

    public final void saveQueries(String key, List<String> queries) {
        // If StringUtils.isEmptyCollection reports the list empty, the key is removed instead of
        // stored, so the next load returns an empty list.
        if (StringUtils.isEmptyCollection(queries)) {
            preferences.edit().remove(key).apply();
        } else {
            // For example, the list bob, perm is stored as the JSON text ["bob","perm"]. apply
            // updates memory at once and writes to disk in the background.
            String json = gson.toJson(queries);
            preferences.edit().putString(key, json).apply();
        }
    }
}
