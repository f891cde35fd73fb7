package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

/**
 * layout_search_result_time_item: one bookable time of a search result, a button (slot 0) showing
 * the time, enabled while the slot is free; a click opens the reservation at that time.
 */
public class LayoutSearchResultTimeItemBinding extends SearchResultTimeItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 timeSlot, 0x2 status, 0x4 the view model, 0x8 full rebind. */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback1;

    public LayoutSearchResultTimeItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LayoutSearchResultTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatButton) bindings[0]);
        this.button.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.searchResultTimeItemVM == variableId) {
            setSearchResultTimeItemVM((SearchResultReservationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchResultTimeItemVM(@Nullable SearchResultReservationViewModel searchResultTimeItemVM) {
        this.mSearchResultTimeItemVM = searchResultTimeItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchResultTimeItemVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            if (localFieldId == 0) {
                mDirtyFlags |= 0x1L;
            } else if (localFieldId == 1) {
                mDirtyFlags |= 0x2L;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultReservationViewModel vm = mSearchResultTimeItemVM;
        String time = null;
        boolean free = false;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> timeSlot = vm != null ? vm.getTimeSlot() : null;
            updateRegistration(0, timeSlot);
            time = timeSlot != null ? timeSlot.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean status = vm != null ? vm.getStatus() : null;
            updateRegistration(1, status);
            free = status != null && status.get();
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.button, time);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.button.setEnabled(free);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SearchResultReservationViewModel vm = mSearchResultTimeItemVM;
        if (vm != null) {
            vm.onOpenReservationClick(callbackArg_0);
        }
    }
}
