/*
 * Binds a title string and a description string to two text views under a root LinearLayout. Each
 * setter stores its value, sets a dirty bit, notifies its property id and requests a rebind.
 * executeBindings then updates only the views whose bits are set. setVariable sends id 101 to the
 * title and id 17 to the description.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleDescriptionBinding extends ItemHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 1 is the title, bit 2 the description and bit 4 a full refresh.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView descriptionView;

    public TitleDescriptionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setter that runs during the pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String description = this.description;
        long followLocality = dirtyFlags & 6L;
        // Mask 5 means title or full refresh. For example, flags 1 after setTitle: 1&5 updates the
        // title, and 1&6 is 0, so the description is skipped. Flags 4 update both views.
        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (followLocality != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDescription(@Nullable String description) {
        // The field is written before its bit is set, so a pass that picks up bit 2 sees the new
        // text.
        this.description = description;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        this.notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (101 == variableId) {
            this.setTitle((String)value);
        } else if (17 == variableId) {
            this.setDescription((String)value);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Three slots with no id table: index 0 is the root, 1 the title view and 2 the description
     * view.
     */
    public TitleDescriptionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView)bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (TextView)bindings[2];
        this.descriptionView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
