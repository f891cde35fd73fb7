/*
 * Keeps a salon details panel in step with a SalonTopViewModel. Nine included header rows each get
 * a fixed title and a description read from one of the view model's nine ObservableField<String>
 * values. Six of those rows show or hide themselves and their divider depending on whether the
 * value is null. Setters and field-change callbacks only set bits in dirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and rewrites
 * only the rows whose bits are set. Each observable is registered in its own slot from 0 to 8, and
 * onFieldChange routes a change in slot n back to bit 1 << n. The included row bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The view model itself lives in the inherited mViewModel field; this class adds the views, the
 * dirty bits and the binding logic around it.
 */
public class SalonDetailsBinding extends ViewModelBinding3 {

    /**
     * Sized 16 to match the number of bound views that mapBindings fills: index 0 is the
     * container, 1 to 6 are the dividers and 7 to 15 are the nine included rows.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ItemHeaderBinding holidayItem;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ItemHeaderBinding businessHoursItem;
    @NonNull
    public final ItemHeaderBinding addressItem;
    @NonNull
    public final ItemHeaderBinding accessItem;
    @NonNull
    public final ItemHeaderBinding cutPriceItem;
    @NonNull
    public final ItemHeaderBinding referencePriceItem;
    @NonNull
    public final ItemHeaderBinding paymentItem;
    @NonNull
    public final ItemHeaderBinding facilitiesItem;
    @NonNull
    public final ItemHeaderBinding messageItem;
    @NonNull
    public final View accessDivider;
    @NonNull
    public final View cutPriceDivider;
    @NonNull
    public final View referencePriceDivider;
    @NonNull
    public final View paymentDivider;
    @NonNull
    public final View facilitiesDivider;
    @NonNull
    public final View messageDivider;
    /**
     * Bit map: 1 << n for the observable in registration slot n (1 cut price, 2 message, 4
     * business hours, 8 payment, 16 facilities, 32 holiday, 64 address, 128 reference price, 256
     * access), 512 for a new view model and 1024 for a full rebind. The initial -1 is replaced by
     * 1024 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // All nine includes sit inside view 0 and use the same row layout. Their bindings land at
        // array indices 7 to 15, which is why the constructor reads those slots as
        // ItemHeaderBinding.
        sIncludes.setIncludes(0,
                new String[]{"layout_salon_top_other_details_item", "layout_salon_top_other_details_item",
                        "layout_salon_top_other_details_item", "layout_salon_top_other_details_item",
                        "layout_salon_top_other_details_item", "layout_salon_top_other_details_item",
                        "layout_salon_top_other_details_item", "layout_salon_top_other_details_item",
                        "layout_salon_top_other_details_item"}, new int[]{7, 8, 9, 10, 11, 12, 13, 14, 15},
                new int[]{R.layout.layout_salon_top_other_details_item, R.layout.layout_salon_top_other_details_item, R.layout.layout_salon_top_other_details_item, R.layout.layout_salon_top_other_details_item, R.layout.layout_salon_top_other_details_item, R.layout.layout_salon_top_other_details_item, R.layout.layout_salon_top_other_details_item,
                        R.layout.layout_salon_top_other_details_item, R.layout.layout_salon_top_other_details_item});
        // With no id table, every bound view here is reached by its index in the mapped array.
        sViewsWithIds = null;
    }

    public SalonDetailsBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks the inflated root once and returns the 16-slot array that the next
        // constructor unpacks by index.
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds)
        );
    }

    public SalonDetailsBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] binding
    ) {
        // The 9 is the number of observable registration slots, one for each ObservableField used
        // in executeBindings (slots 0 to 8).
        super(bindingComponent, root, 9);
        this.holidayItem = (ItemHeaderBinding) binding[7];
        // Links the included row binding to this one as its container; the same step is repeated
        // for all nine rows.
        this.setContainedBinding(this.holidayItem);
        this.container = (LinearLayout) binding[0];
        // Drops the tag that mapBindings used to locate this view, now that the view is held in a
        // field; the dividers below are cleared the same way.
        this.container.setTag(null);
        this.businessHoursItem = (ItemHeaderBinding) binding[8];
        this.setContainedBinding(this.businessHoursItem);
        this.addressItem = (ItemHeaderBinding) binding[9];
        this.setContainedBinding(this.addressItem);
        this.accessItem = (ItemHeaderBinding) binding[10];
        this.setContainedBinding(this.accessItem);
        this.cutPriceItem = (ItemHeaderBinding) binding[11];
        this.setContainedBinding(this.cutPriceItem);
        this.referencePriceItem = (ItemHeaderBinding) binding[12];
        this.setContainedBinding(this.referencePriceItem);
        this.paymentItem = (ItemHeaderBinding) binding[13];
        this.setContainedBinding(this.paymentItem);
        this.facilitiesItem = (ItemHeaderBinding) binding[14];
        this.setContainedBinding(this.facilitiesItem);
        this.messageItem = (ItemHeaderBinding) binding[15];
        this.setContainedBinding(this.messageItem);
        this.accessDivider = (View) binding[1];
        this.accessDivider.setTag(null);
        this.cutPriceDivider = (View) binding[2];
        this.cutPriceDivider.setTag(null);
        this.referencePriceDivider = (View) binding[3];
        this.referencePriceDivider.setTag(null);
        this.paymentDivider = (View) binding[4];
        this.paymentDivider.setTag(null);
        this.facilitiesDivider = (View) binding[5];
        this.facilitiesDivider.setTag(null);
        this.messageDivider = (View) binding[6];
        this.messageDivider.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        this.setRootTag(root);
        // Makes the first executeBindings set every title and description.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 1024 is part of every mask tested in executeBindings,
            // so it alone causes every row to be rebound, titles included.
            dirtyFlags = 1024L;
        }
        // The child rows are invalidated before requestRebind so that their own bindings are also
        // fully redone when executeBindingsOn runs them.
        holidayItem.invalidateAll();
        businessHoursItem.invalidateAll();
        addressItem.invalidateAll();
        accessItem.invalidateAll();
        cutPriceItem.invalidateAll();
        referencePriceItem.invalidateAll();
        paymentItem.invalidateAll();
        facilitiesItem.invalidateAll();
        messageItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own pending bits are checked first. Each row binding is then asked in
            // turn, and the first one with pending work ends the search.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (holidayItem.hasPendingBindings()) {
            return true;
        }
        if (businessHoursItem.hasPendingBindings()) {
            return true;
        }
        if (addressItem.hasPendingBindings()) {
            return true;
        }
        if (accessItem.hasPendingBindings()) {
            return true;
        }
        if (cutPriceItem.hasPendingBindings()) {
            return true;
        }
        if (referencePriceItem.hasPendingBindings()) {
            return true;
        }
        if (paymentItem.hasPendingBindings()) {
            return true;
        }
        if (facilitiesItem.hasPendingBindings()) {
            return true;
        }
        if (messageItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 108 is the variable id this binding treats as the view model; any other id is ignored
        // and false is returned.
        if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel viewModel) {
        // The reference is stored before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 512 is part of every per-row mask, so a new view model makes the next pass
            // re-read and re-register all nine observables.
            dirtyFlags |= 512L;
        }
        // Notifies listeners of this binding under the same id 108 that setVariable accepts.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        holidayItem.setLifecycleOwner(lifecycleOwner);
        businessHoursItem.setLifecycleOwner(lifecycleOwner);
        addressItem.setLifecycleOwner(lifecycleOwner);
        accessItem.setLifecycleOwner(lifecycleOwner);
        cutPriceItem.setLifecycleOwner(lifecycleOwner);
        referencePriceItem.setLifecycleOwner(lifecycleOwner);
        paymentItem.setLifecycleOwner(lifecycleOwner);
        facilitiesItem.setLifecycleOwner(lifecycleOwner);
        messageItem.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeViewModelCutPrice(ObservableField<String> observableField, int fieldId) {
        // Only field id 0, the id for a change of the whole observable, marks bit 1. Any other id
        // returns false, and a false result requests no rebind. The eight handlers below follow
        // the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelMessage(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBusinessHours(
            ObservableField<String> observableField,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPaymentMethod(
            ObservableField<String> observableField,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFacilities(
            ObservableField<String> observableField,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHoliday(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAddressWithPostal(
            ObservableField<String> observableField,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelReferencePrice(
            ObservableField<String> observableField,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAccessOtherDetails(
            ObservableField<String> observableField,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument given to updateRegistration in executeBindings, so
        // slot n maps to the handler that sets bit 1 << n; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCutPrice((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelMessage((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelBusinessHours((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelPaymentMethod((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelFacilities((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelHoliday((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelAddressWithPostal((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelReferencePrice((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelAccessOtherDetails((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SalonTopViewModel viewModel = this.mViewModel;
        boolean viewModelAccessOtherDetailsIsNotNull = false;
        boolean viewModelCutPriceIsNotNull = false;
        boolean viewModelMessageIsNotNull = false;
        boolean viewModelPaymentMethodIsNotNull = false;
        boolean viewModelFacilitiesIsNotNull = false;
        boolean viewModelReferencePriceIsNotNull = false;
        String viewModelCutPrice = null;
        String viewModelMessage = null;
        String viewModelBusinessHours = null;
        String viewModelAddressWithPostal = null;
        String viewModelFacilities = null;
        String viewModelHoliday = null;
        String viewModelPaymentMethod = null;
        String viewModelReferencePrice = null;
        ObservableField<String> viewModelCutPriceBindingProvider = null;
        ObservableField<String> viewModelMessageBindingProvider = null;
        ObservableField<String> viewModelBusinessHoursBindingProvider = null;
        ObservableField<String> viewModelPaymentMethodBindingProvider = null;
        ObservableField<String> viewModelFacilitiesBindingProvider = null;
        ObservableField<String> viewModelHolidayBindingProvider = null;
        ObservableField<String> viewModelAddressWithPostalBindingProvider = null;
        ObservableField<String> viewModelReferencePriceBindingProvider = null;
        ObservableField<String> viewModelAccessOtherDetailsBindingProvider = null;
        String viewModelAccessOtherDetails = null;
        // 2047 covers all eleven bits. Each inner block then tests its own mask, which is the
        // field's bit plus 512 and 1024; for example, 1537 = 1 + 512 + 1024 for the cut price.
        if ((dirtyFlags & 2047L) != 0) {
            if ((dirtyFlags & 1537L) != 0) {
                if (viewModel != null) {
                    viewModelCutPriceBindingProvider = viewModel.getCutPrice();
                }
                // Registering even when the provider is null keeps slot 0 pointing at the current
                // view model's field: a new view model replaces the old subscription, and a null
                // one drops it.
                updateRegistration(0, viewModelCutPriceBindingProvider);
                if (viewModelCutPriceBindingProvider != null) {
                    viewModelCutPrice = viewModelCutPriceBindingProvider.get();
                }
                // A missing view model, a missing field or a field holding null all leave this
                // false, and false is later passed to setVisibilityByBool for the row and its
                // divider.
                viewModelCutPriceIsNotNull = (viewModelCutPrice != null);
            }
            if ((dirtyFlags & 1538L) != 0) {
                if (viewModel != null) {
                    viewModelMessageBindingProvider = viewModel.getMessage();
                }
                updateRegistration(1, viewModelMessageBindingProvider);
                if (viewModelMessageBindingProvider != null) {
                    viewModelMessage = viewModelMessageBindingProvider.get();
                }
                viewModelMessageIsNotNull = (viewModelMessage != null);
            }
            // Business hours, holiday and address compute no non-null flag, because those rows are
            // only given a description and are never shown or hidden here.
            if ((dirtyFlags & 1540L) != 0) {
                if (viewModel != null) {
                    viewModelBusinessHoursBindingProvider = viewModel.getBusinessHours();
                }
                updateRegistration(2, viewModelBusinessHoursBindingProvider);
                if (viewModelBusinessHoursBindingProvider != null) {
                    viewModelBusinessHours = viewModelBusinessHoursBindingProvider.get();
                }
            }
            if ((dirtyFlags & 1544L) != 0) {
                if (viewModel != null) {
                    viewModelPaymentMethodBindingProvider = viewModel.getPaymentMethod();
                }
                updateRegistration(3, viewModelPaymentMethodBindingProvider);
                if (viewModelPaymentMethodBindingProvider != null) {
                    viewModelPaymentMethod = viewModelPaymentMethodBindingProvider.get();
                }
                viewModelPaymentMethodIsNotNull = (viewModelPaymentMethod != null);
            }
            if ((dirtyFlags & 1552L) != 0) {
                if (viewModel != null) {
                    viewModelFacilitiesBindingProvider = viewModel.getFacilities();
                }
                updateRegistration(4, viewModelFacilitiesBindingProvider);
                if (viewModelFacilitiesBindingProvider != null) {
                    viewModelFacilities = viewModelFacilitiesBindingProvider.get();
                }
                viewModelFacilitiesIsNotNull = (viewModelFacilities != null);
            }
            if ((dirtyFlags & 1568L) != 0) {
                if (viewModel != null) {
                    viewModelHolidayBindingProvider = viewModel.getHoliday();
                }
                updateRegistration(5, viewModelHolidayBindingProvider);
                if (viewModelHolidayBindingProvider != null) {
                    viewModelHoliday = viewModelHolidayBindingProvider.get();
                }
            }
            if ((dirtyFlags & 1600L) != 0) {
                if (viewModel != null) {
                    viewModelAddressWithPostalBindingProvider = viewModel.getAddressWithPostal();
                }
                updateRegistration(6, viewModelAddressWithPostalBindingProvider);
                if (viewModelAddressWithPostalBindingProvider != null) {
                    viewModelAddressWithPostal = viewModelAddressWithPostalBindingProvider.get();
                }
            }
            if ((dirtyFlags & 1664L) != 0) {
                if (viewModel != null) {
                    viewModelReferencePriceBindingProvider = viewModel.getReferencePrice();
                }
                updateRegistration(7, viewModelReferencePriceBindingProvider);
                if (viewModelReferencePriceBindingProvider != null) {
                    viewModelReferencePrice = viewModelReferencePriceBindingProvider.get();
                }
                viewModelReferencePriceIsNotNull = (viewModelReferencePrice != null);
            }
            if ((dirtyFlags & 1792L) != 0) {
                if (viewModel != null) {
                    viewModelAccessOtherDetailsBindingProvider = viewModel.getAccessOtherDetails();
                }
                updateRegistration(8, viewModelAccessOtherDetailsBindingProvider);
                if (viewModelAccessOtherDetailsBindingProvider != null) {
                    viewModelAccessOtherDetails = viewModelAccessOtherDetailsBindingProvider.get();
                }
                viewModelAccessOtherDetailsIsNotNull = (viewModelAccessOtherDetails != null);
            }
        }
        // From here on, each view is written only when its mask matched, using the values gathered
        // above; values left null in skipped blocks are never applied.
        if ((dirtyFlags & 1568L) != 0L) {
            this.holidayItem.setDescription(viewModelHoliday);
        }
        // Titles come from fixed string resources, so they are set only on a full rebind (bit
        // 1024) and not on view model or field changes.
        if ((dirtyFlags & 1024L) != 0L) {
            this.holidayItem.setTitle(getRoot().getResources().getString(R.string.salon_details_holiday));
            this.businessHoursItem.setTitle(getRoot().getResources().getString(R.string.salon_details_business_hours));
            this.addressItem.setTitle(getRoot().getResources().getString(R.string.salon_details_address));
            this.accessItem.setTitle(getRoot().getResources().getString(R.string.salon_details_access));
            this.cutPriceItem.setTitle(getRoot().getResources().getString(R.string.salon_details_cut_price));
            this.referencePriceItem.setTitle(getRoot().getResources().getString(R.string.salon_details_reference_price));
            this.paymentItem.setTitle(getRoot().getResources().getString(R.string.salon_details_payment));
            this.facilitiesItem.setTitle(getRoot().getResources().getString(R.string.salon_details_facilities));
            this.messageItem.setTitle(getRoot().getResources().getString(R.string.salon_details_message));
        }
        if ((dirtyFlags & 1540L) != 0L) {
            this.businessHoursItem.setDescription(viewModelBusinessHours);
        }
        if ((dirtyFlags & 1600L) != 0L) {
            this.addressItem.setDescription(viewModelAddressWithPostal);
        }
        // The access, cut price, reference price, payment, facilities and message rows pass the
        // same non-null flag to the row root and to its divider, so both follow the same
        // visibility.
        if ((dirtyFlags & 1792L) != 0L) {
            this.accessItem.setDescription(viewModelAccessOtherDetails);
            BindingAdapters.setVisibilityByBool(this.accessItem.getRoot(),
                    viewModelAccessOtherDetailsIsNotNull);
            BindingAdapters.setVisibilityByBool(this.accessDivider, viewModelAccessOtherDetailsIsNotNull);
        }
        if ((dirtyFlags & 1537L) != 0L) {
            this.cutPriceItem.setDescription(viewModelCutPrice);
            BindingAdapters.setVisibilityByBool(this.cutPriceItem.getRoot(), viewModelCutPriceIsNotNull);
            BindingAdapters.setVisibilityByBool(this.cutPriceDivider, viewModelCutPriceIsNotNull);
        }
        if ((dirtyFlags & 1664L) != 0L) {
            this.referencePriceItem.setDescription(viewModelReferencePrice);
            BindingAdapters.setVisibilityByBool(this.referencePriceItem.getRoot(),
                    viewModelReferencePriceIsNotNull);
            BindingAdapters.setVisibilityByBool(this.referencePriceDivider, viewModelReferencePriceIsNotNull);
        }
        if ((dirtyFlags & 1544L) != 0L) {
            this.paymentItem.setDescription(viewModelPaymentMethod);
            BindingAdapters.setVisibilityByBool(this.paymentItem.getRoot(), viewModelPaymentMethodIsNotNull);
            BindingAdapters.setVisibilityByBool(this.paymentDivider, viewModelPaymentMethodIsNotNull);
        }
        if ((dirtyFlags & 1552L) != 0L) {
            this.facilitiesItem.setDescription(viewModelFacilities);
            BindingAdapters.setVisibilityByBool(this.facilitiesItem.getRoot(), viewModelFacilitiesIsNotNull);
            BindingAdapters.setVisibilityByBool(this.facilitiesDivider, viewModelFacilitiesIsNotNull);
        }
        // Example: a message change gives flags 2. Since 2 & 1538 is non-zero while every other
        // row mask gives zero, only the message row and its divider are updated on that pass.
        if ((dirtyFlags & 1538L) != 0L) {
            this.messageItem.setDescription(viewModelMessage);
            BindingAdapters.setVisibilityByBool(this.messageItem.getRoot(), viewModelMessageIsNotNull);
            BindingAdapters.setVisibilityByBool(this.messageDivider, viewModelMessageIsNotNull);
        }
        // Each row binding then runs its own pending work after receiving its new title or
        // description; all nine are run on every pass.
        ViewDataBinding.executeBindingsOn(this.holidayItem);
        ViewDataBinding.executeBindingsOn(this.businessHoursItem);
        ViewDataBinding.executeBindingsOn(this.addressItem);
        ViewDataBinding.executeBindingsOn(this.accessItem);
        ViewDataBinding.executeBindingsOn(this.cutPriceItem);
        ViewDataBinding.executeBindingsOn(this.referencePriceItem);
        ViewDataBinding.executeBindingsOn(this.paymentItem);
        ViewDataBinding.executeBindingsOn(this.facilitiesItem);
        ViewDataBinding.executeBindingsOn(this.messageItem);
    }

}
