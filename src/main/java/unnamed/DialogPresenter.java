/*
 * Wraps a BaseDialogFragment, passing it unchanged to the DialogFragmentHolder constructor.
 */
package unnamed;

import jp.co.valvilio.beauty.android.ui.common.BaseDialogFragment;

public class DialogPresenter extends DialogFragmentHolder {

  public DialogPresenter(BaseDialogFragment fragment) {
    super(fragment);
  }
}
