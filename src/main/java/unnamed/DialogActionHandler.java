/*
 * Builds a confirmation dialog that cannot be cancelled and asks the UI to show it by posting a
 * ShowDialogEvent on the EventBus held in navigator. It then reports that navigation stays in the
 * host. Strings come from the app argument of showHostDialog, not from the app field.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.ui.common.dialog.CommonDialogFragment;

public abstract class DialogActionHandler {

    public final App app;
    public final String tag;
    public final EventBus navigator;

    public DialogActionHandler(App httpManager, String tag, EventBus navigator) {
        this.app = httpManager;
        this.tag = tag;
        this.navigator = navigator;
    }

    public BeautyWebViewClient.NavigationTarget showHostDialog(App app, LifecycleCallbacks dialogListener) {
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance(
                "",
                app.getString(R.string.subscribe_loading_text),
                app.getString(R.string.dialog_yes),
                app.getString(R.string.dialog_cancel));
        // With cancelling disabled, back presses and touches outside do not dismiss the dialog, so
        // it closes only through its own buttons.
        dialogFragment.setCancelable(false);
        dialogFragment.setDialogListener(dialogListener);

        // Show dialog
        navigator.post(new ShowDialogEvent(dialogFragment));
        return BeautyWebViewClient.NavigationTarget.HOST;
    }
}
