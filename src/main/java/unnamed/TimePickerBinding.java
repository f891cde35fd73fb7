/*
 * Binds a time value and two buttons of a time-picker layout to a SettingsViewModel using dirty
 * bits: 0x1 marks a change of the observed value, 0x2 a new view model and 0x4 a full
 * invalidation. executeBindings writes the value into colonText as text and visibility, and
 * attaches the two click listeners only on a full invalidation. Clicks come back through
 * _internalCallbackOnClick, which reads the view model at the moment of the click.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import jp.co.valvilio.beauty.android.R;

public class TimePickerBinding extends TimeSelectBinding implements jp.co.valvilio.beauty.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes; two views are found by id and land in slots 4 and 5, and the rest
        // are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colon_text, 4);
        sViewsWithIds.put(R.id.minute_number_picker, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;

    public TimePickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TimePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field observed, the time value, which executeBindings
        // registers as id 0.
        super(bindingComponent, root, 1
            , (android.widget.NumberPicker) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.NumberPicker) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.colonText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new jp.co.valvilio.beauty.android.generated.callback.OnClickListener(this, 1);
        // Source id 2 routes to OK, just as id 1 in mCallback4 routes to cancel; these are the ids
        // that _internalCallbackOnClick switches on.
        mCallback5 = new jp.co.valvilio.beauty.android.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so the first pass writes the text and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 100 is the variable id of timeVM
        if (100 == variableId) {
            setTimeVM((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeVM(@Nullable SettingsViewModel TimeVM) {
        // The field is set before bit 0x2, so the next pass reads the new view model; with a null
        // view model the value is treated as 0.
        this.mTimeVM = TimeVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTimeValueChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    public final boolean onTimeValueChanged(androidx.databinding.ObservableInt TimeValue, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true, which requests a rebind; other
        // field ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change during the pass sets a new
            // bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int timeValueGet = 0;
        java.lang.String timeValueGetStringOrEmpty = null;
        int timeValueVisibility = 0;
        androidx.databinding.ObservableInt timeValue = null;
        final SettingsViewModel timeVM = mTimeVM;

        // Mask 0x7 covers a value change, a new view model and a full invalidation alike, so all
        // three re-read the value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (timeVM != null) {
                    // read timeVM.value
                    timeValue = timeVM.value;
                }
                // Re-points local field 0 at the current view model's ObservableInt, so only that
                // observable's changes reach onTimeValueChanged.
                updateRegistration(0, timeValue);


                if (timeValue != null) {
                    // read timeVM.value.get()
                    timeValueGet = timeValue.get();
                }
            // With no view model or observable, timeValueGet stays 0, and that 0 is what gets
            // formatted.
            timeValueGetStringOrEmpty = BindingAdapters.getStringOrEmpty(timeValueGet);

            // 8 and 0 are View.GONE and View.VISIBLE: a value of -1 hides colonText, while any
            // other value, such as 30, leaves it visible with getStringOrEmpty(30) as its text.
            if ((dirtyFlags & 0x7L) != 0) {
                // read (timeVM.value.get()) == (-1)
                timeValueVisibility = ((timeValueGet) == (-1)) ? 8 : 0;
                if(timeValueVisibility == 8) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colonText, timeValueGetStringOrEmpty);
            this.colonText.setVisibility(timeValueVisibility);
        }
        // The listeners do not depend on the view model, which is read at click time, so they are
        // attached only on a full invalidation and a view-model swap needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback4);
            this.okButton.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // With no view model set, a click on either button does nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            SettingsViewModel timeVM = mTimeVM;
            if (timeVM != null) {
                timeVM.onCancelClick();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            SettingsViewModel timeVM = mTimeVM;
            if (timeVM != null) {
                timeVM.onOkClick();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
