/*
 * Binds a RailwayItemViewModel to a row with an icon, a title, a check box and a root layout.
 * Setting the view model, or a change in any of its three observable fields, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under a lock,
 * re-reads only the affected fields, re-registers listeners on them and pushes their values into
 * the views. The icon and title follow iconVisibleFlag and the check box follows its inverse.
 * checkedFlag drives both the check state and the row background, and titleText fills both the
 * title and the check box label.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RailwayItemBindingImpl extends RailwayItemBinding  {

    /**
     * Both tables are null, so mapBindings uses neither an include table nor an id table when it
     * resolves the views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.CheckBox checkBox;

    public RailwayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of bound views. bindings[0] to bindings[3] are the root layout, title,
        // check box and icon, as cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RailwayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the three slots handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll schedules the first full bind, so the views get values before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. The 0x1f test and each narrower mask (0x19, 0x1a,
                // 0x1c) include it, so a full invalidate re-evaluates every expression.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending. The flags are nonzero from construction, so a
            // new binding reports pending until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the binding id of the railwayItemVM variable
        if (71 == variableId) {
            setRailwayItemVM((RailwayItemViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRailwayItemVM(@Nullable RailwayItemViewModel RailwayItemVM) {
        this.railwayItemVM = RailwayItemVM;
        synchronized(this) {
            // Bit 0x8 marks a new view model. Every field mask (0x19, 0x1a, 0x1c) contains it, so
            // all three fields are re-read from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // iconVisibleFlag, 1 is titleText and 2 is checkedFlag.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTextChanged((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.databinding.ObservableBoolean RailwayItemVMIconVisibleFlag, int fieldId) {
        // Only fieldId 0 marks the flag dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(androidx.databinding.ObservableField RailwayItemVMTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedChanged(androidx.databinding.ObservableBoolean RailwayItemVMCheckedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during the bind
            // sets fresh bits instead of being cleared by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String railwayItemVMTitleTextGet = null;
        androidx.databinding.ObservableBoolean railwayItemVMCheckedFlag = null;
        boolean InverseVisibleFlagGet = false;
        RailwayItemViewModel railwayItemVM = this.railwayItemVM;
        boolean railwayItemVMIconVisibleGet = false;
        androidx.databinding.ObservableBoolean railwayItemVMIconVisibleFlag = null;
        androidx.databinding.ObservableField railwayItemVMTitleText = null;
        boolean railwayItemVMCheckedFlagGet = false;

        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to iconVisibleFlag alone sets 0x1, which passes 0x19 but neither
            // 0x1a nor 0x1c, so only visibility is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (railwayItemVM != null) {
                        // read RailwayItemVM.iconVisibleFlag
                        railwayItemVMIconVisibleFlag = railwayItemVM.iconVisibleFlag;
                    }
                    // Registration happens even when the field is null, so slot 0 always tracks
                    // the current view model's field and not an earlier one.
                    updateRegistration(0, railwayItemVMIconVisibleFlag);


                    // A null view model or field leaves railwayItemVMIconVisibleGet false and its
                    // inverse true.
                    if (railwayItemVMIconVisibleFlag != null) {
                        // read RailwayItemVM.iconVisibleFlag.get()
                        railwayItemVMIconVisibleGet = railwayItemVMIconVisibleFlag.get();
                    }

                // read !RailwayItemVM.iconVisibleFlag.get()
                InverseVisibleFlagGet = !railwayItemVMIconVisibleGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (railwayItemVM != null) {
                        // read RailwayItemVM.titleText
                        railwayItemVMTitleText = railwayItemVM.titleText;
                    }
                    updateRegistration(1, railwayItemVMTitleText);


                    if (railwayItemVMTitleText != null) {
                        // read RailwayItemVM.titleText.get()
                        railwayItemVMTitleTextGet = (java.lang.String) railwayItemVMTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (railwayItemVM != null) {
                        // read RailwayItemVM.checkedFlag
                        railwayItemVMCheckedFlag = railwayItemVM.checkedFlag;
                    }
                    updateRegistration(2, railwayItemVMCheckedFlag);


                    if (railwayItemVMCheckedFlag != null) {
                        // read RailwayItemVM.checkedFlag.get()
                        railwayItemVMCheckedFlagGet = railwayItemVMCheckedFlag.get();
                    }
            }
        }
        // The same masks gate the view updates, so only views tied to a dirty field are touched.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setVisibilityByBool(this.icon, railwayItemVMIconVisibleGet);
            BindingAdapters.setVisibilityByBool(this.checkBox, InverseVisibleFlagGet);
            BindingAdapters.setVisibilityByBool(this.title, railwayItemVMIconVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters2.setItemSelectionBackground(this.rootLayout, railwayItemVMCheckedFlagGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, railwayItemVMCheckedFlagGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, railwayItemVMTitleTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, railwayItemVMTitleTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): railwayItemVM.iconVisibleFlag
        flag 1 (0x2L): railwayItemVM.titleText
        flag 2 (0x4L): railwayItemVM.checkedFlag
        flag 3 (0x8L): railwayItemVM
        flag 4 (0x10L): null
    flag mapping end*/
}
