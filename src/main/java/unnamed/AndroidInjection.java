package unnamed;

import android.app.Activity;

/**
 * Injects an activity from the application's injector (the application implements
 * HasAndroidInjector).
 */
public final class AndroidInjection {

    private AndroidInjection() {
    }

    public static void inject(Activity activity) {
        if (!(activity.getApplication() instanceof HasAndroidInjector)) {
            throw new RuntimeException(activity.getApplication().getClass().getName()
                    + " does not implement " + HasAndroidInjector.class.getName());
        }
        ((HasAndroidInjector) activity.getApplication()).androidInjector().accept(activity);
    }
}
