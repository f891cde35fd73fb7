package unnamed;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.ui.user.SignUpActivity;

public class SignUpTask implements Executable {
    public final App app;
    public final NavigationRouter router;

    public SignUpTask(App app, NavigationRouter router) {
        this.app = app;
        this.router = router;
    }

    @Override
    public TaskResult.NavigationTarget execute() {
        // Uses the application context, so the intent holds no activity reference.
        router.navigate(new IntentRequest(SignUpActivity.createWebViewIntent(app.getApplicationContext()), 4));
        // Navigation is requested before returning HOST.
        return TaskResult.NavigationTarget.HOST;
    }
}
