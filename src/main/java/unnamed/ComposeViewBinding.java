/*
 * Abstract data binding for the component_compose_view layout that exposes its ComposeView child;
 * inflate passes the default binding component on to inflateWithComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public ComposeViewBinding(Object obj, View view, int localFieldCount, ComposeView composeView) {
        super(obj, view, localFieldCount);
        this.composeView = composeView;
    }

    public static ComposeViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ComposeViewBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns a plain ViewDataBinding, so this cast throws ClassCastException
        // if the layout's binding is not a ComposeViewBinding.
        return (ComposeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_compose_view, root, attachToRoot, component);
    }
}
