/*
 * Factory that builds a Tracker from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ServiceFactory3 {
  Tracker create(Context context);
}
