/*
 * Binds a selectable service row to a FacilityServiceViewModel. serviceSelected drives both the
 * row background and the checkbox's checked state, and the item text of the FacilityService held
 * in serviceName becomes the checkbox label. Dirty bits in mDirtyFlags record which inputs
 * changed, and executeBindings consumes them to update only the affected views. It also registers
 * listeners on the view model's observables, so their changes come back through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.domain.model.FacilityService;

public class ServiceItemBinding extends ServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // With no id map, the two slots read below hold the root at 0 and the checkbox at 1.
        sViewsWithIds = null;
    }
    public final LinearLayout rootLayout;
    public final CheckBox checkBox;

    public ServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    public ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, used as registration slots 0 and 1 for serviceSelected and
        // serviceName.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        setRootTag(root);
        // Leaves only bit 3 set, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported with false.
        if (90 == variableId) {
            setServiceVM((FacilityServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceVM(@Nullable FacilityServiceViewModel ServiceVM) {
        this.serviceVM = ServiceVM;
        synchronized(this) {
            // Bit 2 lies in both masks 0xd and 0xe, so a new view model refreshes the selection
            // and the label alike.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeServiceName((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeServiceSelected(ObservableBoolean ServiceSelected, int fieldId) {
        // Only fieldId 0 sets bit 0; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeServiceName(ObservableField ServiceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding runs wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean serviceVMServiceSelectedGet = false;
        FacilityService serviceVMServiceNameGet = null;
        ObservableField serviceVMServiceName = null;
        FacilityServiceViewModel serviceVM = this.serviceVM;
        ObservableBoolean serviceVMServiceSelected = null;
        String serviceVMServiceNameItem = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (serviceVM != null) {
                        // read serviceVM.serviceSelected
                        serviceVMServiceSelected = serviceVM.serviceSelected;
                    }
                    // Called even with a null view model, so slot 0 follows the current
                    // observable.
                    updateRegistration(0, serviceVMServiceSelected);


                    if (serviceVMServiceSelected != null) {
                        // read serviceVM.serviceSelected.get()
                        serviceVMServiceSelectedGet = serviceVMServiceSelected.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (serviceVM != null) {
                        // read serviceVM.serviceName
                        serviceVMServiceName = serviceVM.serviceName;
                    }
                    updateRegistration(1, serviceVMServiceName);


                    if (serviceVMServiceName != null) {
                        // read serviceVM.serviceName.get()
                        serviceVMServiceNameGet = (FacilityService) serviceVMServiceName.get();
                    }


                    // The label comes from getItem() on the stored FacilityService. A null view
                    // model, field or service leaves it null.
                    if (serviceVMServiceNameGet != null) {
                        // read serviceVM.serviceName.get().getItem()
                        serviceVMServiceNameItem = serviceVMServiceNameGet.getItem();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both views share the one boolean. For example, true gives the selected background
            // and a checked box, while a null view model gives false for both.
            BindingAdapters2.setItemSelectionBackground(this.rootLayout, serviceVMServiceSelectedGet);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, serviceVMServiceSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The label is set on the checkbox itself, because this binding holds no other text
            // view.
            TextViewBindingAdapter.setText(this.checkBox, serviceVMServiceNameItem);
        }
    }
    // bit 0: serviceSelected, bit 1: serviceName, bit 2: serviceVM, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
