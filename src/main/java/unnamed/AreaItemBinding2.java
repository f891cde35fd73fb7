/*
 * Binds a list row to an AreaItemViewModel: the text view shows the model's observable title, and
 * taps on the root layout reach the model's onItemClicked. Each change sets a bit in dirtyFlags (1
 * for the title field, 2 for a new model, 4 for full invalidation), and executeBindings then
 * applies only what those bits cover. The title field is watched through registration slot 0,
 * whose events come back through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class AreaItemBinding2 extends AreaItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    /**
     * Pending-change bits, read and written only inside synchronized (this); zero means the views
     * are current.
     */
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;

    static {
        includedLayouts = null;
        viewIndexes = new SparseIntArray();
        // The view with this id fills slot 2 of the bindings array; the root and the text view sit
        // at 0 and 1.
        viewIndexes.put(R.id.checkBox, 2);
    }

    public AreaItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, includedLayouts, viewIndexes));
    }

    @Override
    public final void _internalCallbackOnClick(int i, @Nullable View view) {
        AreaItemViewModel areaItemVM = this.areaItemVM;
        if (areaItemVM != null) {
            areaItemVM.onItemClicked(view);
        }
    }

    /**
     * Only the whole-object change id marks the title dirty; returning false for other ids means
     * no rebind is requested.
     */
    public final boolean handleFieldChange(ObservableField<String> observableField, int i) {
        switch (i) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String str = null;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets new bits and
        // leads to another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AreaItemViewModel areaItemViewModel = this.areaItemVM;
        ObservableField<String> observableField = null;
        // With no model, slot 0 is registered with null and the text view is given null.
        if ((flags & 7) != 0) {
            if (areaItemViewModel != null) {
                observableField = areaItemViewModel.title;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                str = observableField.get();
            }
        }
        // Only a full invalidation reassigns the listener: after construction flags is 4, while a
        // later setAreaItemVM leaves 2, and 2 & 4 is 0.
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((flags & 7) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, but bit 4 on its own still passes the 7 mask, so the title
            // refreshes too.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0:
                return handleFieldChange((ObservableField) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setAreaItemVM(@Nullable AreaItemViewModel areaItemViewModel) {
        this.areaItemVM = areaItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 4 is the only accepted variable id, the same one setAreaItemVM notifies.
        if (4 != i) {
            return false;
        }
        setAreaItemVM((AreaItemViewModel) obj);
        return true;
    }

    public AreaItemBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[1]);
        // Replaced by 4 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
}
