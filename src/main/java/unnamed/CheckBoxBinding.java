/*
 * Data-binding base that keeps the layout's CheckBox and passes the binding component, root view
 * and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
