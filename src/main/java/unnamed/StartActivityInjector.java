/*
 * Stores the given DataSyncManager in the activity's navigationHelper field, so the activity
 * receives it from outside.
 */
package unnamed;

import jp.co.valvilio.beauty.android.ui.start.StartActivity;

public abstract class StartActivityInjector {
    public static void injectViewModel(StartActivity v,
                                       DataSyncManager manager) {
        v.navigationHelper = manager;
    }
}
