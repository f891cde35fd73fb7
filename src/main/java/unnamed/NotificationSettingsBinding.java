/*
 * Binds a SalonTopViewModel to a settings layout. Five observables of the view model drive a
 * checkbox, three buttons and a title, and four click ids call back into the view model. Every
 * change sets a bit in dirtyFlags under the object lock; executeBindings takes and clears the
 * bits, re-reads only the observables they cover, re-registers them and updates only the affected
 * views. Bits 0x1 to 0x10 belong to observables 0 to 4, 0x20 to the view model, and 0x40 to a full
 * rebind that also attaches the listeners. Checkbox toggles flow back into getSFavoriteOn through
 * checkedBindingListener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class NotificationSettingsBinding extends ViewModelBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that are bound only by id, with their slots in the bindings array: the toolbar
     * at 6 and fl_container at 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.fl_container, 7);
    }

    // OnClickListener
    public final View.OnClickListener onClickListener3;
    public final View.OnClickListener onClickListener1;
    public final View.OnClickListener onClickListener4;
    public final View.OnClickListener onClickListener2;
    // Inverse Binding Event Handlers

    public InverseBindingListener checkedBindingListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.getCheckBoxChecked()
            //         is viewModel.getCheckBoxChecked().set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel
            SalonTopViewModel viewModel = NotificationSettingsBinding.this.viewModel;
            // viewModel.getCheckBoxChecked() != null
            boolean viewModelCheckBoxCheckedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCheckBoxChecked()
            ObservableBoolean viewModelCheckBoxChecked = null;

            // Writes the checkbox's checked state into getSFavoriteOn. If the view model or that
            // observable is null, the change is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCheckBoxChecked = viewModel.getSFavoriteOn();

                viewModelCheckBoxCheckedJavaLangObjectNull = (viewModelCheckBoxChecked) != (null);
                if (viewModelCheckBoxCheckedJavaLangObjectNull) {
                    viewModelCheckBoxChecked.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so the first executeBindings reads all observables and attaches
     * the listeners.
     */
    public long dirtyFlags = -1L;

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array with the layout's views, including the toolbar and
        // container at the slots given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registrations, ids 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (CheckBox) bindings[4]
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (Toolbar) bindings[6]
                , (TextView) bindings[2]
        );
        // The tags are cleared once the views have been mapped into the bindings.
        this.primaryButton.setTag(null);
        this.checkBox.setTag(null);
        this.secondaryButton.setTag(null);
        this.alternateButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener3 = new OnClickListener(this, 3);
        // The ids 1 to 4 passed here are the sourceId values that _internalCallbackOnClick
        // switches on.
        onClickListener1 = new OnClickListener(this, 1);
        onClickListener4 = new OnClickListener(this, 4);
        onClickListener2 = new OnClickListener(this, 2);
        // Requests the first rebind. dirtyFlags is all ones at this point, and invalidateAll
        // narrows it to 0x40, which still covers every read and the listener setup.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 108 is the variable id this binding handles as its view model; any other id returns
        // false.
        if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 marks every value derived from the view model as dirty, because each mask from
            // 0x61 to 0x70 includes it.
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of property 108, then schedules executeBindings.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // therefore sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once. If it is null, each computed value keeps its default:
        // invisible checkbox and secondary button, visible primary button, gone alternate button,
        // unchecked box and title 0.
        SalonTopViewModel viewModel = this.viewModel;
        int checkBoxVisibility = 0;
        int secondaryButtonVisibility = 0;
        boolean checkBoxChecked = false;
        int toolbarTitle = 0;
        int alternateButtonVisibility = 0;
        int primaryButtonVisibility = 0;

        // 0x7f covers bits 0x1 to 0x40. Each block below reads its observable when its own bit,
        // the view-model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.getCheckBoxVisible()
                ObservableBoolean viewModelCheckBoxVisible = null;
                if (viewModel != null) {
                    viewModelCheckBoxVisible = viewModel.getFavoriteIconVisible();
                }
                // Registers observable 0 so its changes reach onFieldChange; passing null drops
                // any earlier registration.
                updateRegistration(0, viewModelCheckBoxVisible);

                // read viewModel.getCheckBoxVisible().get()
                boolean checkBoxVisible = false;
                if (viewModelCheckBoxVisible != null) {
                    checkBoxVisible = viewModelCheckBoxVisible.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= (checkBoxVisible) ? 0x4000L : 0x2000L;
                }
                // A hidden checkbox is made INVISIBLE, so it keeps its layout space.
                checkBoxVisibility = ((checkBoxVisible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.getAlternateButtonVisible()
                ObservableBoolean viewModelAlternateButtonVisible = null;
                if (viewModel != null) {
                    viewModelAlternateButtonVisible = viewModel.getBackButtonVisible();
                }
                updateRegistration(1, viewModelAlternateButtonVisible);

                // read viewModel.getAlternateButtonVisible().get()
                boolean alternateButtonVisible = false;
                if (viewModelAlternateButtonVisible != null) {
                    alternateButtonVisible = viewModelAlternateButtonVisible.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= (alternateButtonVisible) ? 0x1100L : 0x880L;
                }
                // The primary and alternate buttons swap. True gives INVISIBLE and VISIBLE; false
                // gives VISIBLE and GONE.
                primaryButtonVisibility = ((alternateButtonVisible) ? (View.INVISIBLE) : (View.VISIBLE));
                alternateButtonVisibility = ((alternateButtonVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.getSecondaryButtonVisible()
                ObservableBoolean viewModelSecondaryButtonVisible = null;
                if (viewModel != null) {
                    viewModelSecondaryButtonVisible = viewModel.getCouponIconVisible();
                }
                // Registration 2 watches getCouponIconVisible for the secondary button.
                updateRegistration(2, viewModelSecondaryButtonVisible);

                // read viewModel.getSecondaryButtonVisible().get()
                boolean secondaryButtonVisible = false;
                if (viewModelSecondaryButtonVisible != null) {
                    secondaryButtonVisible = viewModelSecondaryButtonVisible.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= (secondaryButtonVisible) ? 0x400L : 0x200L;
                }
                secondaryButtonVisibility = ((secondaryButtonVisible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.getCheckBoxChecked()
                ObservableBoolean viewModelCheckBoxChecked = null;
                if (viewModel != null) {
                    viewModelCheckBoxChecked = viewModel.getSFavoriteOn();
                }
                // Registration 3 watches getSFavoriteOn, the same observable that
                // checkedBindingListener writes to.
                updateRegistration(3, viewModelCheckBoxChecked);

                // read viewModel.getCheckBoxChecked().get()
                if (viewModelCheckBoxChecked != null) {
                    checkBoxChecked = viewModelCheckBoxChecked.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                // read viewModel.getToolbarTitle()
                ObservableInt viewModelToolbarTitle = null;
                if (viewModel != null) {
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
                // Registration 4 watches the title, which is an int.
                updateRegistration(4, viewModelToolbarTitle);

                // read viewModel.getToolbarTitle().get()
                if (viewModelToolbarTitle != null) {
                    toolbarTitle = viewModelToolbarTitle.get();
                }
            }
        }
        // batch finished
        // Listener
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind (bit 0x40), not on each value change.
            primaryButton.setOnClickListener(onClickListener1);
            // Connects checkbox toggles to checkedBindingListener for the two-way checked value.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedBindingListener);
            // The secondary button gets its listener through
            // BindingAdapters.setThrottledClickListener instead of setOnClickListener.
            BindingAdapters.setThrottledClickListener(secondaryButton, onClickListener2);
            alternateButton.setOnClickListener(onClickListener4);
            // The checkbox has both a click listener with id 3 and the checked-change listener set
            // above.
            checkBox.setOnClickListener(onClickListener3);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            primaryButton.setVisibility(primaryButtonVisibility);
            alternateButton.setVisibility(alternateButtonVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The adapter's setChecked changes the box only when its state differs, which keeps
            // the two-way binding from looping.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            checkBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The int goes to TextView.setText(int), which treats it as a string resource id.
            titleTextView.setText(toolbarTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even the listener bit 0x40 alone.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x40, which every mask in executeBindings includes, so the
            // next pass recomputes every value and reattaches the listeners.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index from executeBindings: 0 favorite icon visibility,
        // 1 back button visibility, 2 coupon icon visibility, 3 favorite state, 4 title.
        switch (localFieldId) {
            case 0:
                return onPrimaryToggleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onSecondaryToggleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onTertiaryToggleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onQuaternaryToggleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onToolbarTitleChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onPrimaryToggleChanged(ObservableBoolean object, int fieldId) {
        // Only fieldId 0 marks the observable dirty and returns true; any other id leaves the
        // flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 feeds mask 0x61, the checkbox visibility.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSecondaryToggleChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 feeds mask 0x62, the primary and alternate button visibility.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTertiaryToggleChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 feeds mask 0x64, the secondary button visibility.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onQuaternaryToggleChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 feeds mask 0x68, the checked state.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarTitleChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 feeds mask 0x70, the title text.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SalonTopViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Ids come from the constructor. 1 (primary) and 4 (alternate) both call onBackPressed, 2
        // (secondary) calls onMyCouponClick, and 3 (checkbox) calls onCheckBoxClicked. With a null view
        // model every click does nothing.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMyCouponClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCheckBoxClicked();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
}
