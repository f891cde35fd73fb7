/*
 * Event carrying one CommonDialogFragment, set at construction and read through getDialogFragment.
 */
package unnamed;

import jp.co.valvilio.beauty.android.ui.common.dialog.CommonDialogFragment;

public class ShowDialogEvent {
   public final CommonDialogFragment dialogFragment;

   public ShowDialogEvent(CommonDialogFragment dialogFragment) {
      this.dialogFragment = dialogFragment;
   }

   public CommonDialogFragment getDialogFragment() {
      return this.dialogFragment;
   }
}
