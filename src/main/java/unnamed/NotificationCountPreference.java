/*
 * Keeps one integer notification count in its own preference file through the base class's editor
 * and reader; a count that was never written reads back as 0.
 */
package unnamed;

import android.content.Context;

public class NotificationCountPreference extends BasePreference {

    public NotificationCountPreference(Context context) {
        super(context);
    }

    @Override
    public String getPrefFileName() {
        return "pref_notification_count";
    }

    public void setNotificationCount(int myNotificationCount) {
        getEditor().putInt("key_notification_count", myNotificationCount).apply();
    }

    public int getNotificationCount() {
        return getSharedPreference().getInt("key_notification_count", 0);
    }

}
