/*
 * Executing builds a common dialog from the receipt form's title, message and OK strings and
 * attaches a LifecycleCallbacks listener. It then posts the dialog on the EventBus inside a
 * ShowDialogEvent and returns HOST as the navigation target.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.ui.common.dialog.CommonDialogFragment;

public class ShowCommonDialogAction implements Executable {
   public final App app;
   public final EventBus navigator;

   public ShowCommonDialogAction(App app, EventBus navigator) {
      this.app = app;
      this.navigator = navigator;
   }

   @Override
   public BeautyWebViewClient.NavigationTarget execute() {
      CommonDialogFragment fragment = CommonDialogFragment.newInstance(this.app.getString(R.string.receipt_form_dialog_title), this.app.getString(R.string.receipt_form_dialog_message), this.app.getString(R.string.receipt_form_dialog_ok));
      fragment.setDialogListener(new LifecycleCallbacks());
      this.navigator.post(new ShowDialogEvent(fragment));
      return BeautyWebViewClient.NavigationTarget.HOST;
   }
}
