/*
 * Declares the data-binding class for a dialog layout with a title, a message, a checkbox,
 * positive and negative buttons, and one bound DialogViewModel variable. A subclass supplies the
 * binding logic.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
    public final AppCompatButton positiveButton;
    public final AppCompatTextView messageView;
    public final AppCompatCheckBox checkBox;
    public final AppCompatButton negativeButton;
    public final AppCompatTextView titleView;
    /**
     * Read by getDialogVM but never assigned here. Only the subclass's setDialogVM can store the
     * model, so the getter returns null until that has run.
     */
    public DialogViewModel mDialogVM;

    public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton positiveButton, AppCompatTextView messageView, AppCompatCheckBox checkBox,
        AppCompatButton negativeButton, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.messageView = messageView;
        this.checkBox = checkBox;
        this.negativeButton = negativeButton;
        this.titleView = titleView;
    }

    public abstract void setDialogVM(@Nullable DialogViewModel dialogVM);

    @Nullable
    public DialogViewModel getDialogVM() {
        return mDialogVM;
    }
}
