/*
 * Binds a container layout whose root view and one TextView are captured at construction. It keeps
 * a dirty flag like other bindings, but a binding pass changes no views. The view-model setter
 * only stores the reference, and executeBindings just clears the pending flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FavContainerBinding extends FavContainerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The fav_container id is looked up into slot 1 of the two-slot bindings array, which the
        // constructor then passes on as the TextView.
        sViewsWithIds.put(R.id.fav_container, 1);
    }

    public long dirtyFlags = -1L;

    public FavContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FavContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]);

        this.favContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with bit 2 alone, so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false, so the caller knows the
        // variable was not handled.
        if (24 == variableId) {
            setFavContainerVM((EmptyOperation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavContainerVM(@Nullable EmptyOperation FavContainerVM) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.favContainerVM = FavContainerVM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
