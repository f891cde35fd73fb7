package unnamed;

import android.content.Intent;
import android.net.Uri;

import jp.co.valvilio.beauty.android.common.App;

/** Opens the task's URL with an external viewer. */
public class OpenUrlTask extends AppTask implements ExecutableTask {

    public OpenUrlTask(App app, String tag, EventDispatcher eventDispatcher) {
        super(app, tag, eventDispatcher);
    }

    @Override
    public TaskQueue.Handle execute() {
        // The URL intent is sent only when onReset runs, not when execute() returns.
        return showHostDialog(app, new LifecycleCallbacks() {
            @Override
            public void onReset() {
                try {
                    // The tag is parsed as the URI; any exception from parsing or dispatch is
                    // dropped and reaches no caller.
                    OpenUrlTask.this.navigator.dispatch(
                            new IntentHolder(new Intent(Intent.ACTION_VIEW, Uri.parse(OpenUrlTask.this.tag))));
                } catch (Exception e) {
                    // a URL that cannot be opened is ignored
                }
            }
        });
    }
}
