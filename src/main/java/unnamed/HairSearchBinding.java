/*
 * Data binding for a search filter layout with clear and confirm buttons, a list view and a mask
 * view. It tracks two variables, a clear-button enabled flag and a category filter view model, in
 * the mDirtyFlags bit mask: bit 1 for the flag, bit 2 for the model and bit 4 for full
 * invalidation. Setters raise their bit and request a rebind. executeBindings takes and zeroes the
 * mask under the lock, then updates only the views whose inputs changed. Button clicks arrive
 * through two numbered listeners and are routed to the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class HairSearchBinding extends SearchFilterBinding implements OnClickListener.Listener {
    /**
     * No included layouts are mapped for this binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback2;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback1;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the list and mask view ids to slots 3 and 4 of the bindings array; slots 0 to 2
        // hold the root and the two buttons.
        HairSearchBinding.sViewsWithIds.put(R.id.hairSearchListView, 3);
        HairSearchBinding.sViewsWithIds.put(R.id.searchMaskView, 4);
    }

    public HairSearchBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Finds 5 views; their slot order must match the casts in the next constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, HairSearchBinding.sIncludes, HairSearchBinding.sViewsWithIds));
    }

    public HairSearchBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (AppCompatButton) array[1], (AppCompatButton) array[2], (RecyclerView) array[3], (View) array[4]);
        // Clears the binding tags used to locate these views during mapping.
        this.clearButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) array[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        // Listener ids 2 and 1 are the values _internalCallbackOnClick switches on.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings attaches the click
        // listeners.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // Id 1 (the clear button) clears the items and id 2 (confirm) confirms the selection; with
        // a null view model, a click does nothing.
        if (n != 1) {
            if (n == 2) {
                final CategoryFilterViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.confirmSelection();
                }
            }
        }
        else {
            final CategoryFilterViewModel mViewModel2 = this.mViewModel;
            if (mViewModel2 != null) {
                mViewModel2.clearItems();
            }
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so changes made while binding set new
            // bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean mIsClearButtonEnabled = this.mIsClearButtonEnabled;
        // 0x5 selects the flag bit 1 and the invalidation bit 4.
        final long n = mDirtyFlags & 0x5L;
        boolean unbox = false;
        int colorFromResource = 0;
        if (n != 0L) {
            // safeUnbox turns a null Boolean into false.
            unbox = ViewDataBinding.safeUnbox(mIsClearButtonEnabled);
            if (n != 0L) {
                long n2;
                if (unbox) {
                    n2 = 16L;
                }
                else {
                    n2 = 8L;
                }
                // Bits 16 and 8 only record the chosen branch in the local copy of the mask.
                mDirtyFlags |= n2;
            }
            int colorResource;
            if (unbox) {
                colorResource = R.color.black;
            }
            else {
                colorResource = R.color.disabled_text;
            }
            // For example, true gives an enabled button with black text, while null or false gives
            // a disabled button with the disabled_text color.
            colorFromResource = ViewDataBinding.getColorFromResource(this.clearButton, colorResource);
        }
        if ((0x5L & mDirtyFlags) != 0x0L) {
            this.clearButton.setEnabled(unbox);
            this.clearButton.setTextColor(colorFromResource);
        }
        // The listeners are final, so they are attached only on a full invalidation.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            BindingAdapters.setThrottledClickListener(this.clearButton, this.mCallback1);
            BindingAdapters.setThrottledClickListener(this.confirmButton, this.mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 4, dropping pending variable bits. Bit 4 alone still
            // refreshes the clear button through the 0x5 test and attaches the listeners.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Neither variable is observable, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setIsClearButtonEnabled(@Nullable final Boolean mIsClearButtonEnabled) {
        this.mIsClearButtonEnabled = mIsClearButtonEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 43 and 108 are the variable ids setVariable dispatches on.
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (43 == n) {
            this.setIsClearButtonEnabled((Boolean) o);
        }
        else if (108 == n) {
            this.setViewModel((CategoryFilterViewModel) o);
        }
        else {
            // Unknown ids return false, so the caller learns this binding lacks that variable.
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final CategoryFilterViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 2 is not tested in executeBindings; the view model is read only when a click
            // arrives.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }
}
