/*
 * Lets an implementer receive an Activity through a single attach callback.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback {
    void attachActivity(Activity activity);
}
