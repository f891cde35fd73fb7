package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * A store of values in one SharedPreferences file, named by the subclass.
 */
public abstract class BasePreference {

    private final SharedPreferences sharedPreferences;

    /** Stores that keep objects write them as JSON with this. */
    private final Gson gson = new Gson();

    public BasePreference(Context context) {
        sharedPreferences = context.getSharedPreferences(getPrefFileName(), Context.MODE_PRIVATE);
    }

    public abstract String getPrefFileName();

    public SharedPreferences getSharedPreference() {
        return sharedPreferences;
    }

    public SharedPreferences.Editor getEditor() {
        return sharedPreferences.edit();
    }

    public Gson getGson() {
        return gson;
    }
}
