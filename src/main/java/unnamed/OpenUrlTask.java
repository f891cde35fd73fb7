/*
 * Shows a host dialog. When its callbacks reach onReset, it wraps an ACTION_VIEW intent for the
 * tag, parsed as a URI, in an IntentHolder and posts it through navigator. execute returns
 * whatever showHostDialog returns.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.net.Uri;

import jp.co.valvilio.beauty.android.common.App;

/** Opens the task's URL with an external viewer. */
public class OpenUrlTask extends DialogActionHandler implements Executable {

    public OpenUrlTask(App app, String tag, EventBus eventDispatcher) {
        super(app, tag, eventDispatcher);
    }

    @Override
    public BeautyWebViewClient.NavigationTarget execute() {
        return showHostDialog(app, new LifecycleCallbacks() {
            @Override
            public void onReset() {
                // The try covers both the URI parse and the post, so a failure in either ends
                // onReset without leaving it.
                try {
                    OpenUrlTask.this.navigator.post(
                            new IntentHolder(new Intent(Intent.ACTION_VIEW, Uri.parse(OpenUrlTask.this.tag))));
                } catch (Exception e) {
                    // a URL that cannot be opened is ignored
                }
            }
        });
    }
}
