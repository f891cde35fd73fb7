/*
 * Posts an IntentRequest on the event bus that wraps the sign-up web view intent, built from the
 * application context and paired with the code 4. It then returns HOST as the navigation target.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.ui.user.SignUpActivity;

public class SignUpTask implements Executable {
    public final App app;
    public final EventBus router;

    public SignUpTask(App app, EventBus router) {
        this.app = app;
        this.router = router;
    }

    @Override
    public BeautyWebViewClient.NavigationTarget execute() {
        router.post(new IntentRequest(SignUpActivity.createWebViewIntent(app.getApplicationContext()), 4));
        // HOST is returned whatever happens to the posted request.
        return BeautyWebViewClient.NavigationTarget.HOST;
    }
}
