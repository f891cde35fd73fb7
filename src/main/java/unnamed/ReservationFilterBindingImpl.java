/*
 * Binds a reservation options layout to a SalonTopViewModel. Two ObservableBoolean values from the
 * view model, getMenuListLoadingVisible and isMenuFilterVisible, decide whether the included
 * toolbar binding and mboundView3 are shown and how much bottom padding the title gets. The view
 * model is also handed on to the included mboundView4 binding. Setters and change callbacks only
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, recomputes only the affected views and then runs both included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class ReservationFilterBindingImpl extends ReservationOptionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the loading indicator layout, bound into slot 5. Slot 1, the
        // container LinearLayout, includes the details-name layout in slot 4. The 12 slots cover
        // indexes 0 to 11, which the second constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_indicator"},
            new int[] {5},
            new int[] {R.layout.layout_loading_indicator});
        sIncludes.setIncludes(1, 
            new String[] {"layout_salon_top_details_name"},
            new int[] {4},
            new int[] {R.layout.layout_salon_top_details_name});
        // Views that have an id but no binding expression are found by id and stored in slots 6 to
        // 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.radioButtonOne, 7);
        sViewsWithIds.put(R.id.radioButtonTwo, 8);
        sViewsWithIds.put(R.id.radioButtonThree, 9);
        sViewsWithIds.put(R.id.subtitleText, 10);
        sViewsWithIds.put(R.id.priceText2, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ViewModelBinding mboundView4;
    @NonNull
    public final ConstraintLayout mboundView3;

    public ReservationFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-element array indexed as in the
        // static tables above. The other constructor then casts its entries into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ReservationFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ProgressBarBinding) bindings[5]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[6]
            , (RadioButton) bindings[9]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Makes each included binding forward its rebind requests to this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (ViewModelBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them. The 0x10 bit alone matches every
                // mask tested in executeBindings (0x1e, 0x1a, 0x18), so one pass recomputes all
                // views.
                mDirtyFlags = 0x10L;
        }
        mboundView4.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 108 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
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
            // Bit 0x8 feeds the 0x18 check, which forwards the view model to mboundView4, and the
            // 0x1a and 0x1e checks, which re-read its two flags.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 1 is the
        // loading-visible flag and 2 is the filter-visible flag. Id 0 goes to the
        // ProgressBarBinding handler.
        switch (localFieldId) {
            case 0 :
                return onLoadingIndicatorChanged((ProgressBarBinding) object, fieldId);
            case 1 :
                return onFilterFlagChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onSelectionFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingIndicatorChanged(ProgressBarBinding LoadingIndicator, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Any other field id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks tested in executeBindings, so this change
                    // only leads to the included bindings being run again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }
    public final boolean onFilterFlagChanged(ObservableBoolean FilterFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectionFlagChanged(ObservableBoolean SelectionFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalonTopViewModel viewModel = mViewModel;
        ObservableBoolean flag = null;
        boolean useTitlePadding = true;
        boolean filterFlagGet;
        boolean selectionFlagGet;

        // Runs when any of 0x2, 0x4, 0x8 or 0x10 is set (0x1e). A change to the loading indicator
        // alone skips it.
        if ((dirtyFlags & 0x1eL) != 0) {
            ObservableBoolean viewModelFilterFlag;
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelFilterFlag = viewModel.getMenuListLoadingVisible();
                }
                else {
                    viewModelFilterFlag = null;
                }
                // Re-registering slot 1 moves the change listener to the current view model's
                // flag, or drops it when that flag is null.
                updateRegistration(1, viewModelFilterFlag);
                if (viewModelFilterFlag != null) {
                    filterFlagGet = viewModelFilterFlag.get();
                }
                else {
                    filterFlagGet = false;
                }
            }
            else {
                viewModelFilterFlag = null;
                filterFlagGet = false;
            }
            if (viewModel != null) {
                flag = viewModel.isMenuFilterVisible();
            }
            updateRegistration(2, flag);
            if (flag != null) {
                selectionFlagGet = flag.get();
            }
            else {
                selectionFlagGet = false;
            }
            // These derived bits record the selection result for later blocks: 0x400 and 0x40 when
            // it is true, 0x200 and 0x20 when it is false. Either way one bit of 0x420 is set, so
            // the next block always runs after this one.
            dirtyFlags |= selectionFlagGet ? 0x440L : 0x220L;
            flag = viewModelFilterFlag;
        }
        else {
            selectionFlagGet = false;
            filterFlagGet = false;
        }

        boolean filterFlagOff;
        // Re-reads the loading-visible flag. This matters when only the selection flag changed:
        // with dirty bits 0x4 the block above left filterFlagGet false, and here it gets the real
        // value before filterFlagOff is worked out.
        if ((dirtyFlags & 0x420L) != 0) {
            if (viewModel != null) {
                flag = viewModel.getMenuListLoadingVisible();
            }
            updateRegistration(1, flag);
            if (flag != null) {
                filterFlagGet = flag.get();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                filterFlagOff = !filterFlagGet;
            }
            else {
                filterFlagOff = false;
            }
        }
        else {
            filterFlagOff = false;
        }

        float paddingBottom;
        boolean bottomLayoutVisible;
        if ((dirtyFlags & 0x1eL) != 0) {
            // Gives useTitlePadding = selection || filter and bottomLayoutVisible = selection &&
            // !filter. For example, selection true and filter false selects the header padding and
            // shows mboundView3, while both false select margin_small and hide it.
            if (!selectionFlagGet) {
                useTitlePadding = filterFlagGet;
            }
            bottomLayoutVisible = selectionFlagGet ? filterFlagOff : false;
            dirtyFlags |= useTitlePadding ? 0x100L : 0x80L;
            paddingBottom = this.titleText.getResources().getDimension(useTitlePadding ? R.dimen.menu_header_title_padding : R.dimen.margin_small);
        }
        else {
            paddingBottom = 0.0F;
            bottomLayoutVisible = false;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // The toolbar include's root follows the loading-visible flag. This runs only for bits
            // 0x2, 0x8 or 0x10, not for a change to the selection flag alone.
            BindingAdapters.setVisibilityByBool(this.toolbarBinding.getRoot(), filterFlagGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            BindingAdapters.setVisibilityByBool(this.mboundView3, bottomLayoutVisible);
            ViewBindingAdapter.setPaddingBottom(this.titleText, paddingBottom);
        }
        // The included bindings are run on every pass, whatever the dirty bits were.
        executeBindingsOn(mboundView4);
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag bits: 0x1 loading indicator, 0x2 filter flag, 0x4 selection flag, 0x8 view model, 0x10 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
