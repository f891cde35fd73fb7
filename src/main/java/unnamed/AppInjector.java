/*
 * Static helpers that each write one given object or value straight into a field of the given App,
 * one method per field. Nothing is checked, so a null argument is stored as is, and a later call
 * replaces the earlier value.
 */
package unnamed;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

/**
 * 依赖注入
 */
public abstract class AppInjector {

    public static void injectVersionCode(App app, int versionCode) {
        app.c = versionCode;
    }

    public static void injectDebugFlag(App app, boolean debugFlag) {
        app.b = debugFlag;
    }

    public static void injectNetwork(App app, SessionManager2 network) {
        app.e = network;
    }

    public static void injectTracking(App app, TrackingManager trackingManager) {
        app.d = trackingManager;
    }

    public static void injectLogger(App app, ManagerContainer logger) {
        app.f = logger;
    }

    public static void injectPrefs(App app, ProductService preference) {
        app.g = preference;
    }

    public static void injectRouter(App app, FragmentInjector router) {
        app.h = router;
    }

}
