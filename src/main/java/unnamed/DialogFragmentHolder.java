/*
 * Abstract base that keeps one BaseDialogFragment, fixed at construction, and exposes it through a
 * getter.
 */
package unnamed;

import jp.co.valvilio.beauty.android.ui.common.BaseDialogFragment;

public abstract class DialogFragmentHolder {
    public final BaseDialogFragment dialogFragment;

    public DialogFragmentHolder(BaseDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    public BaseDialogFragment getDialogFragment() {
        return dialogFragment;
    }
}
