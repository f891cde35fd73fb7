/*
 * Static setters that put an App and a BrowsingRepository into a SalonTopActivity; setState writes
 * the homeManager field.
 */
package unnamed;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity;

public abstract class SalonTopActivitySetters {
    public static void setApp(SalonTopActivity instance, App app) {
        instance.app = app;
    }

    public static void setState(SalonTopActivity instance, BrowsingRepository state) {
        instance.homeManager = state;
    }
}
