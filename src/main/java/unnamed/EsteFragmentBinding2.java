/*
 * Holds the bindings for a scroll view with two frame containers. The first constructor maps the
 * three views, and the second passes the containers to the superclass, tags the root and
 * invalidates. Only one variable, the view model, is accepted, and storing it triggers no view
 * update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EsteFragmentBinding2 extends EsteFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1;
    public final ScrollView scrollView;

    public EsteFragmentBinding2(DataBindingComponent component, View root) {
        // Three slots: index 0 is the root scroll view, and 1 and 2 come from viewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expression is bound, so a pass only clears the pending flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEsteFragmentVM(@Nullable SearchViewModel vm) {
        this.esteFragmentVM = vm;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 23 is cast to SearchViewModel; any other id reports false.
        if (23 == variableId) {
            this.setEsteFragmentVM((SearchViewModel)value);
        } else {
            handled = false;
        }
        return handled;
    }

    public EsteFragmentBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The containers reach the superclass in slot order 2, then 1.
        super(component, root, 0, (FrameLayout)bindings[2], (FrameLayout)bindings[1]);
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.topContainer, 1);
        viewsWithIds.put(R.id.bottomContainer, 2);
    }
}
