/*
 * Binds a SalonTopViewModel and an isFromSalonTop flag to the salon top layout. The observable
 * from getMenuMoreVisible controls the container's visibility, and its negation controls the other
 * LinearLayout. A throttled click on the title calls onMenuListClick with the current flag.
 * Setters and the observable callback set bits in mDirtyFlags, and executeBindings applies only
 * the work those bits select.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class SalonTopBindingImpl extends SalonTopBinding implements jp.co.valvilio.beauty.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager is found by id and unpacked from slot 4 of the bindings array.
        sViewsWithIds.put(jp.co.valvilio.beauty.android.ui.salontop.R.id.viewPager, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView title;
    // listeners
    public final View.OnClickListener mCallback2;

    public SalonTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SalonTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields: the single registration id 0, used for the
        // menu-more observable.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Starting with the full-rebind bit makes the first pass install the title click listener,
        // which no other bit triggers.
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
        // Id 108 maps to the view model and 47 to isFromSalonTop, matching the id each setter
        // notifies; any other id is reported as not set.
        if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        }
        else if (47 == variableId) {
            setIsFromSalonTop((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setIsFromSalonTop(@Nullable java.lang.Boolean isFromSalonTop) {
        // Bit 0x4 is outside every mask in executeBindings, so changing the flag updates no view;
        // its value is read only when the title is clicked.
        this.mIsFromSalonTop = isFromSalonTop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable registered from getMenuMoreVisible.
                return onIsOpenChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onIsOpenChanged(androidx.databinding.ObservableBoolean ViewModelIsMenMode, int fieldId) {
        // Only a whole-value change, field id 0, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared together under the lock, so bits set during this pass remain
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ViewModelIsMenMode = null;
        SalonTopViewModel ViewModel = mViewModel;
        boolean viewModelIsMenModeInverseIsMenModeBooleanFalse = false;
        boolean viewModelIsMenModeGetInverseViewModelIsMenModeBooleanFalse = false;

        // 0xb combines bits 0x1, 0x2 and 0x8. The observable is re-read when its value changes,
        // when the view model is replaced or on a full rebind, but not when only isFromSalonTop
        // changes.
        if ((dirtyFlags & 0xbL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.isMenMode
                        ViewModelIsMenMode = ViewModel.getMenuMoreVisible();
                    }

                    // Registering a null observable drops the old registration, so a previous view
                    // model's observable no longer triggers rebinds.
                    updateRegistration(0, ViewModelIsMenMode);


                    if (ViewModelIsMenMode != null) {
                        // read ViewModel.isMenMode.get()
                        viewModelIsMenModeGetInverseViewModelIsMenModeBooleanFalse = ViewModelIsMenMode.get();
                    }
                    // read !ViewModel.isMenMode.get()
                    viewModelIsMenModeInverseIsMenModeBooleanFalse = !viewModelIsMenModeGetInverseViewModelIsMenModeBooleanFalse;
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The container receives the observable's value and mboundView2 its negation. With a
            // null view model or observable, the container gets false and mboundView2 gets true.
            BindingAdapters.setVisibilityByBool(this.container, viewModelIsMenModeGetInverseViewModelIsMenModeBooleanFalse);
            BindingAdapters.setVisibilityByBool(this.mboundView2, viewModelIsMenModeInverseIsMenModeBooleanFalse);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setThrottledClickListener(this.title, this.mCallback2);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // ViewModel
        SalonTopViewModel ViewModel = mViewModel;
        // isFromSalonTop
        java.lang.Boolean isFromSalonTop = mIsFromSalonTop;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            // isFromSalonTop is passed as stored and is null if it was never set.
            ViewModel.onMenuListClick(isFromSalonTop);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isMenMode
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): isFromSalonTop
        flag 3 (0x8L): null
    flag mapping end*/
}
