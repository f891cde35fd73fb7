/*
 * Shows the host dialog from the inherited showHostDialog and returns its navigation target. When
 * the dialog callback's onReset fires, it turns the inherited tag string into an Intent and posts
 * it on the navigator bus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;

import jp.co.valvilio.beauty.android.common.App;

public class IntentLaunchTask extends DialogActionHandler implements Executable {

    public IntentLaunchTask(App app, String intentUri, EventBus router) {
        super(app, intentUri, router);
    }

    @Override
    public BeautyWebViewClient.NavigationTarget execute() {
        return showHostDialog(app, new LifecycleCallbacks() {
            @Override
            public void onReset() {
                try {
                    // parseUri with URI_INTENT_SCHEME reads intent-scheme URIs. A malformed string
                    // throws, the catch below swallows it, and nothing is posted.
                    Intent intent = Intent.parseUri(tag, Intent.URI_INTENT_SCHEME);
                    // Adding BROWSABLE and clearing both the component and the selector means the
                    // launch resolves only against activities that declare the BROWSABLE category,
                    // never a component or selector named inside the URI.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    navigator.post(new IntentHolder(intent));
                } catch (Exception ignore) {
                }
            }
        });
    }
}
