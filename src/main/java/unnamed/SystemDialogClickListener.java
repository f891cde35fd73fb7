package unnamed;

/**
 * A common dialog's listener whose positive button is onOkClick (the dialog calls onReset for it);
 * the negative button stays onStart.
 */
public class SystemDialogClickListener extends LifecycleCallbacks {

    public void onOkClick() {
    }

    @Override
    public void onReset() {
        onOkClick();
    }
}
