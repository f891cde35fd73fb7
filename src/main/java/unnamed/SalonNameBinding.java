/*
 * Binds two TextViews inside a LinearLayout to the salon name and its kana reading, which come
 * from a SalonTopViewModel's observable fields. Changes arrive through setViewModel or
 * onFieldChange; each sets a bit in dirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the lock, re-registers listeners on the current observables and
 * writes only the texts whose bits are set. The bits are 0x1 for a kana field change, 0x2 for a
 * name field change, 0x4 for a replaced view model and 0x8 for a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SalonNameBinding extends ViewModelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView salonNameKanaView;
    @NonNull
    public final TextView salonNameView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x8
     * straight away.
     */
    public long dirtyFlags = -1L;

    public SalonNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect 3 views, matching bindings[0] to bindings[2], which the
        // other constructor reads.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    public SalonNameBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // The 2 is the number of observable slots: local field id 0 (kana) and id 1 (name), as
        // used by onFieldChange and updateRegistration.
        super(component, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.salonNameKanaView = (TextView) bindings[1];
        this.salonNameKanaView.setTag(null);
        this.salonNameView = (TextView) bindings[2];
        this.salonNameView.setTag(null);
        setRootTag(root);

        // Forces the first executeBindings to fill both texts, since 0x8 lies inside both the 0xd
        // and the 0xe masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // localFieldId is the slot number given to updateRegistration; any slot other than 0 or 1
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSalonNameKana(
                        (ObservableField<String>) object,
                        fieldId
                );
            case 1:
                return onChangeViewModelSalonName(
                        (ObservableField<String>) object,
                        fieldId
                );
        }

        return false;
    }

    public final boolean onChangeViewModelSalonNameKana(
            @NonNull ObservableField<String> viewModelSalonNameKana,
            int fieldId
    ) {
        // Only fieldId 0 marks the kana dirty; any other property id returns false and leaves the
        // flags alone. onChangeViewModelSalonName follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    public final boolean onChangeViewModelSalonName(
            @NonNull ObservableField<String> viewModelSalonName,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        // 108 is the only variable id this binding accepts, for the view model; any other id
        // returns false and changes nothing.
        if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        } else {
            isVariableSet = false;
        }

        return isVariableSet;
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel viewModel) {
        // The model is stored before bit 0x4 is raised so that the pending executeBindings reads
        // the new one; 0x4 lies in both masks, so both texts reload.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String viewModelSalonNameKana = null;
        String viewModelSalonName = null;
        long dirtyFlags;
        ObservableField<String> viewModelSaloNameKana;
        ObservableField<String> viewModelSalonNameValue;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SalonTopViewModel viewModel = this.viewModel;
        // 0xf covers every bit in use, so this block runs whenever anything is dirty.
        if ((0xfL & dirtyFlags) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. The kana is read again when its field changed, the model
            // changed or everything was invalidated, but not when only the name field (0x2)
            // changed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelSaloNameKana = viewModel.getSalonNameKana();
                } else {
                    viewModelSaloNameKana = null;
                }

                // Re-registering slot 0 moves the listener from any earlier kana field to this
                // one, or drops it when the model or field is null, so later set() calls on the
                // field reach onChangeViewModelSalonNameKana.
                updateRegistration(0, viewModelSaloNameKana);

                if (viewModelSaloNameKana != null) {
                    viewModelSalonNameKana = viewModelSaloNameKana.get();
                }
            }

            // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to the name.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelSalonNameValue = viewModel.getSalonName();
                } else {
                    viewModelSalonNameValue = null;
                }

                updateRegistration(1, viewModelSalonNameValue);

                if (viewModelSalonNameValue != null) {
                    viewModelSalonName = viewModelSalonNameValue.get();
                }
            }
        }

        // With a null model or field the text stays null, so the view ends up showing no kana.
        if ((0xdL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.salonNameKanaView, viewModelSalonNameKana);
        }

        if ((0xeL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.salonNameView, viewModelSalonName);
        }
    }
}
