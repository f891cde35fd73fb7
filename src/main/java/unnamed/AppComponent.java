/*
 * Declares a component that its Builder creates from an Application and that performs injection
 * into App.
 */
package unnamed;

import android.app.Application;

import jp.co.valvilio.beauty.android.common.App;

public interface AppComponent {

    interface Builder {
        Builder application(Application app);
        AppComponent build();
    }

    void inject(App app);
}
