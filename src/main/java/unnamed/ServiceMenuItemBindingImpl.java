/*
 * Binds a FacilityServiceViewModel2 to a checkable menu row. The row's selection background and
 * the checkbox state follow the model's isSelected, and the checkbox text follows the item of its
 * favoriteService. Changes are recorded as bits in mDirtyFlags, set under the object's lock by the
 * model setter, the two observable callbacks and invalidateAll. executeBindings takes and clears
 * those bits, then refreshes only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.domain.model.FacilityService;

public class ServiceMenuItemBindingImpl extends CheckableMenuBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks an isSelected change, bit 2 a favoriteService change, bit 4 a new menuVM and bit
     * 8 a full rebind.
     */
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;

    public ServiceMenuItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two views are mapped from the layout: index 0 is the root RelativeLayout and index 1 is
        // the checkbox, as the three-argument constructor reads them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public final boolean onChangeMenuVMItem(ObservableField observableField, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeMenuVMSelected(ObservableBoolean observableBoolean, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j2;
        ObservableField observableField;
        String item = null;
        ObservableBoolean observableBoolean;
        boolean z = false;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FacilityServiceViewModel2 facilityServiceViewModel2 = this.menuVM;
        // Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8. A new model or a full rebind
        // therefore refreshes both views, while a single observable change refreshes only its own.
        // For example, flags of 2 skip the selection block.
        if ((j2 & 15) != 0) {
            if ((j2 & 13) != 0) {
                if (facilityServiceViewModel2 != null) {
                    observableBoolean = facilityServiceViewModel2.isSelected;
                } else {
                    observableBoolean = null;
                }
                // Registers the observable under id 0, which onFieldChange routes back to
                // onChangeMenuVMSelected. With a null model the registration is cleared and z
                // stays false.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                }
            }
            if ((j2 & 14) != 0) {
                if (facilityServiceViewModel2 != null) {
                    observableField = facilityServiceViewModel2.favoriteService;
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                FacilityService facilityService = observableField != null ? (FacilityService) observableField.get() : null;
                if (facilityService != null) {
                    item = facilityService.getItem();
                }
            }
        }
        if ((j2 & 13) != 0) {
            BindingAdapters2.setItemSelectionBackground(this.mboundView0, z);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, z);
        }
        if ((j2 & 14) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 != 0) {
            if (i2 != 1) {
                return false;
            }
            return onChangeMenuVMItem((ObservableField) obj, i3);
        }
        return onChangeMenuVMSelected((ObservableBoolean) obj, i3);
    }

    @Override
    public void setMenuVM(@Nullable FacilityServiceViewModel2 facilityServiceViewModel2) {
        this.menuVM = facilityServiceViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 64 is the variable id that setVariable accepts for menuVM. Any other id returns false
        // and sets nothing.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i2, Object obj) {
        if (64 != i2) {
            return false;
        }
        setMenuVM((FacilityServiceViewModel2) obj);
        return true;
    }

    public ServiceMenuItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (AppCompatCheckBox) objArr[1]);
        // Every bit is set first, then invalidateAll replaces them with bit 8, which still selects
        // both refresh blocks in executeBindings.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
