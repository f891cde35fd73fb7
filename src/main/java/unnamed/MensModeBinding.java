package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnCheckedChangeListener;
import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

/**
 * Binding for the men's mode layout. It implements both listener interfaces so that the three view
 * callbacks all come back here, told apart by sourceId.
 */
public class MensModeBinding extends MensModeBindingBase implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final android.view.View.OnClickListener clickCallback1;
    public final CompoundButton.OnCheckedChangeListener checkedCallback;
    public final android.view.View.OnClickListener clickCallback3;
    public long mDirtyFlags;
    public static final android.util.SparseIntArray sViewsWithIds;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 5 and 6 must match
        // the indices the constructor reads.
        sViewsWithIds.put(jp.co.valvilio.beauty.android.R.id.v_footer, 5);
        sViewsWithIds.put(jp.co.valvilio.beauty.android.R.id.action_button, 6);
    }

    public MensModeBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, indices 0 through 6, that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MensModeBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, iconResId, tracked in slot 0.
        super(
                bindingComponent, root, 1, (AppCompatCheckBox) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the layout tags that were used to locate these views.
        this.checkBox.setTag(null);
        this.actionButton.setTag(null);
        this.leftIcon.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 are the sourceIds switched on in the callback methods below.
        this.clickCallback1 = new jp.co.valvilio.beauty.android.generated.callback.OnClickListener(this, 1);
        this.checkedCallback = new jp.co.valvilio.beauty.android.generated.callback.OnCheckedChangeListener(this, 2);
        this.clickCallback3 = new jp.co.valvilio.beauty.android.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 0x1 means iconResId changed, 0x2 means the view model was replaced, and
            // 0x4 means everything. Plain assignment is enough because 0x4 also falls inside the
            // 0x7 icon check.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the binding id of the mensModeVM variable
        if (62 == variableId) {
            setMensModeVM((MenModeDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMensModeVM(@Nullable MenModeDialogViewModel MensModeVM) {
        this.mensModeVM = MensModeVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 62 changed.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeVM((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVM(ObservableInt VM, int fieldId) {
        // Field id 0 means the whole observable changed, so the icon is marked dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock. Changes arriving during this pass set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenModeDialogViewModel mensModeVM = this.mensModeVM;
        int androidxDatabindingViewDataBindingSafeUnboxMensModeVMIconResId = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt mensModeVMIconResId;
            if (mensModeVM != null) {
                mensModeVMIconResId = mensModeVM.iconResId;
            } else {
                mensModeVMIconResId = null;
            }
            // Points slot 0 at the current view model's iconResId, or at null when there is none.
            // This way changes to a replaced model's field stop marking this binding dirty.
            updateRegistration(0, mensModeVMIconResId);
            if (mensModeVMIconResId != null) {
                // The value stays 0 when the view model or its field is null, and 0 is what the
                // image adapter then receives.
                androidxDatabindingViewDataBindingSafeUnboxMensModeVMIconResId = mensModeVMIconResId.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind. Each callback reads mensModeVM at the
            // moment of the event, so replacing the model needs no reattach.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedCallback, null);
            this.actionButton.setOnClickListener(clickCallback3);
            this.leftIcon.setOnClickListener(this.clickCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapters.setOnBoardingImageDrawable(this.rightIcon, androidxDatabindingViewDataBindingSafeUnboxMensModeVMIconResId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Ids 1 (left icon) and 3 (action button) both call exitClick. With no view model set, the
        // click is ignored.
        switch (sourceId) {
            case 1: {
                MenModeDialogViewModel mensModeVM = this.mensModeVM;
                if (mensModeVM != null) {
                    mensModeVM.exitClick();
                }
                break;
            }
            case 3: {
                MenModeDialogViewModel mensModeVM = this.mensModeVM;
                if (mensModeVM != null) {
                    mensModeVM.exitClick();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0,
                                                        boolean callbackArg_1) {

        // sourceId is not checked because only callback 2 routes here.
        MenModeDialogViewModel mensModeVM = this.mensModeVM;
        if (mensModeVM != null) {
            mensModeVM.onMenModeChanged(callbackArg_0, callbackArg_1);
        }
    }

}
