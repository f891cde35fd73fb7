/*
 * Binding for a layout whose single TextView has no bound data. The constructor clears the view's
 * layout tag and runs invalidateAll, and executeBindings only resets dirtyFlags. Since nothing is
 * bound, onFieldChange never reports a change and setVariable returns true for any id without
 * storing anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("WeakerAccess")
public class LayoutSalonMenuLabelsBinding extends TitleTextBinding {


    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1;


    public LayoutSalonMenuLabelsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for 1 view, which the other constructor passes to TitleTextBinding
        // as its textView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public LayoutSalonMenuLabelsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (TextView) objects[0]
        );
        this.textView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. It keeps hasPendingBindings true until the next
            // executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the reset under the lock is needed, because there is nothing to push to the
            // view.
            this.dirtyFlags = 0;
        }
    }
}
