/*
 * Keeps one check box row in step with a CategoryFilterViewModel. Its text and enabled state come
 * from the observable menu category, and its checked state and row background colour come from the
 * observable filterEnabled flag. Setting the view model, or a change in either observable, sets a
 * bit in the shared dirty-flag word, and setting the view model also requests a rebind.
 * executeBindings then takes and clears those flags under the lock and refreshes only the views
 * whose inputs are dirty. Observable changes arrive through onFieldChange, which routes local
 * field id 0 or 1 to the matching handler.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds a CategoryFilterViewModel to one row: a check box inside a linear layout. Dirty bits 0 to 2 track
 * the category field, filterEnabled and the view model, and bit 3 forces a full rebind.
 */
public class FilterCategoryCheckBinding extends ViewModelBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
        null;
    @Nullable
    public static final SparseIntArray sparseIntArray = null;

    public final LinearLayout rootLayout;
    // bit 0: menuFilterCategory, bit 1: filterEnabled, bit 2: viewModel, bit 3: rebind everything
    public long androidxDatabindingViewDataBindingDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a change flagged while the views are
        // updating lands in the cleared word and is handled on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.androidxDatabindingViewDataBindingDirtyFlags;
            this.androidxDatabindingViewDataBindingDirtyFlags = 0;
        }
        java.lang.String fromObservableFieldMenuFilterItemTextGetViewModelMenuFilterCategoryJavaLangString = null;
        ObservableField<SalonMenuFilterQuery.MenuCategory> androidxDatabindingObservableFieldMenuFilterItemViewModelGetMenuFilterCategory = null;
        SalonMenuFilterQuery.MenuCategory viewModelMenuFilterCategory = null;
        ObservableBoolean androidxDatabindingObservableBooleanViewModelGetFilterEnabled = null;
        int checkBoxBooleanTrueViewModelFilterTextColorPrimaryViewModelFilterTextColorSecondjavaLangObjectJavaLangObjectViewModelFilterTextColorSecon = 0;
        CategoryFilterViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelMenuFilterCategoryGetIsSelectableByte = null;
        boolean androidxDatabindingObservableBooleanViewModelGetFilterEnabledGet = false;
        boolean checkBoxBooleanTrueViewModelFilterTextColorPrimaryViewModelFilterTextColorSecond = false;

        // 0xf covers bits 0 to 3, so values are read only when at least one input or the rebind
        // bit is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3, so the category values are read again for a category change,
            // a new view model or a full rebind, but not for a filterEnabled change alone. For
            // example, flags 0x2 give 0x2 & 0xd = 0, so the text and enabled state are left
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuFilterCategory
                        androidxDatabindingObservableFieldMenuFilterItemViewModelGetMenuFilterCategory = viewModel.getMenuFilterCategory();
                    }
                    // Registering local field 0 makes later changes to this ObservableField arrive
                    // in onFieldChange as localFieldId 0. The call runs even when the view model,
                    // and therefore the field, is null.
                    updateRegistration(0, androidxDatabindingObservableFieldMenuFilterItemViewModelGetMenuFilterCategory);


                    if (androidxDatabindingObservableFieldMenuFilterItemViewModelGetMenuFilterCategory != null) {
                        // read androidxDatabindingObservableFieldMenuFilterItemViewModelGetMenuFilterCategory.get()
                        viewModelMenuFilterCategory = androidxDatabindingObservableFieldMenuFilterItemViewModelGetMenuFilterCategory.get();
                    }


                    // With no view model or no category, both the text and isSelectable stay null.
                    if (viewModelMenuFilterCategory != null) {
                        // read viewModel.menuFilterCategory.text
                        fromObservableFieldMenuFilterItemTextGetViewModelMenuFilterCategoryJavaLangString = viewModelMenuFilterCategory.text;
                        // read viewModel.menuFilterCategory.isSelectable
                        viewModelMenuFilterCategoryGetIsSelectableByte = viewModelMenuFilterCategory.isSelectable;
                    }

                // safeUnbox turns a null isSelectable into false, so a missing category leaves the
                // check box disabled.
                checkBoxBooleanTrueViewModelFilterTextColorPrimaryViewModelFilterTextColorSecond = ViewDataBinding.safeUnbox(viewModelMenuFilterCategoryGetIsSelectableByte);
            }
            // 0xe is bits 1, 2 and 3, so filterEnabled is read again for its own change, a new
            // view model or a rebind, but not for a category change alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterEnabled
                        androidxDatabindingObservableBooleanViewModelGetFilterEnabled = viewModel.getFilterEnabled();
                    }
                    // Slot 1 matches the case 1 branch of onFieldChange.
                    updateRegistration(1, androidxDatabindingObservableBooleanViewModelGetFilterEnabled);


                    // A null view model or a null observable leaves the flag false, which gives an
                    // unchecked box and the disabled colour.
                    if (androidxDatabindingObservableBooleanViewModelGetFilterEnabled != null) {
                        // read androidxDatabindingObservableBooleanViewModelGetFilterEnabled.get()
                        androidxDatabindingObservableBooleanViewModelGetFilterEnabledGet = androidxDatabindingObservableBooleanViewModelGetFilterEnabled.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingObservableBooleanViewModelGetFilterEnabledGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // Chooses the enabled or disabled colour resource by filterEnabled. The chosen
                    // colour is later turned into a drawable for the row background.
                    checkBoxBooleanTrueViewModelFilterTextColorPrimaryViewModelFilterTextColorSecondjavaLangObjectJavaLangObjectViewModelFilterTextColorSecon = androidxDatabindingObservableBooleanViewModelGetFilterEnabledGet ? getColorFromResource(rootLayout, R.color.salon_filter_text_enabled) : getColorFromResource(rootLayout, R.color.salon_filter_text_disabled);
            }
        }
        // Uses the same 0xe mask as the read step, so the checked state and the background are
        // always updated together.
        if ((dirtyFlags & 0xeL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingObservableBooleanViewModelGetFilterEnabledGet);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(checkBoxBooleanTrueViewModelFilterTextColorPrimaryViewModelFilterTextColorSecondjavaLangObjectJavaLangObjectViewModelFilterTextColorSecon));
        }
        // Uses 0xd as the read step does, so the enabled state and the text change only together
        // with the values computed for them.
        if ((dirtyFlags & 0xdL) != 0) {

            this.checkBox.setEnabled(checkBoxBooleanTrueViewModelFilterTextColorPrimaryViewModelFilterTextColorSecond);
            TextViewBindingAdapter.setText(this.checkBox, fromObservableFieldMenuFilterItemTextGetViewModelMenuFilterCategoryJavaLangString);
        }
    }

    @Override
    public void setViewModel(@Nullable CategoryFilterViewModel ViewModel) {
        // The field is stored before the lock is taken and bit 0x4 is set inside it. Bit 2 lies in
        // both the 0xd and 0xe masks, so a new view model refreshes all four view properties on
        // the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            androidxDatabindingViewDataBindingDirtyFlags |= 0x4L;
        }
        // Notifies listeners with id 108, the same id that setVariable accepts for the view model.
        notifyPropertyChanged(108);
        super.requestRebind();
    }


    /**
     * Only fieldId 0 sets bit 0 and returns true. Any other id returns false and changes nothing,
     * and this method never requests a rebind itself.
     */
    public final boolean onCategoryChangeField(ObservableField<SalonMenuFilterQuery.MenuCategory> CategoryChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    androidxDatabindingViewDataBindingDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onCategoryChangeField, but for bit 1.
     */
    public final boolean onCheckedChangeField(ObservableBoolean CheckedChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    androidxDatabindingViewDataBindingDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit, the rebind bit included, is still set.
        synchronized(this) {
            if (androidxDatabindingViewDataBindingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 108 is recognised, and any other id returns false with the variable ignored. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((CategoryFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 alone is enough because it falls inside 0xf, 0xd
                // and 0xe, so every branch of executeBindings runs.
                androidxDatabindingViewDataBindingDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId matches the slots passed to updateRegistration, and any other id returns
        // false.
        switch(localFieldId) {
            case 0 :
                return onCategoryChangeField((ObservableField<SalonMenuFilterQuery.MenuCategory>) object, fieldId);
            case 1 :
                return onCheckedChangeField((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public FilterCategoryCheckBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Maps two views from the root, with no included layouts and no id table, and passes the
        // resulting array to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }
    public FilterCategoryCheckBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the check box handed to the superclass and bindings[0] is the row layout.
        // Both tags are cleared after mapping, the root tag is set, and invalidateAll schedules
        // the first full bind.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
