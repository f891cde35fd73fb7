/*
 * Binds the sort-options sheet to a SortFragmentViewModel. The view model's two visibility flags
 * show or hide the distance row and the relevancy row, and its selected sort order sets the
 * checked status of all six option rows. Each observable is registered as a local field whose
 * changes set a bit in mDirtyFlags, and executeBindings updates only the views covered by the bits
 * that are set. Each clickable view gets an OnClickListener that carries a source id, and all
 * clicks arrive in _internalCallbackOnClick, which forwards them to the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.custom.SortItemRadioButton;

public class SortFragmentBinding2 extends SortFragmentBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no ID-only views, so every one of the 11 slots is found by
     * its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Bit 0x10 requests a full rebind; lower bits mark changed observables and the view model.
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout rootLayout;
    public final View sortOption1Divider;
    public final View sortOption6Divider;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;

    public SortFragmentBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SortFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observable local fields handled in onFieldChange. The root is at
        // slot 0 and the two dividers at slots 3 and 5.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (SortItemRadioButton) bindings[2]
            , (SortItemRadioButton) bindings[9]
            , (SortItemRadioButton) bindings[7]
            , (SortItemRadioButton) bindings[8]
            , (SortItemRadioButton) bindings[6]
            , (SortItemRadioButton) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortOption1Divider = (View) bindings[3];
        this.sortOption1Divider.setTag(null);
        this.sortOption6Divider = (View) bindings[5];
        this.sortOption6Divider.setTag(null);
        this.sortOption1.setTag(null);
        this.sortOption2.setTag(null);
        this.sortOption3.setTag(null);
        this.sortOption4.setTag(null);
        this.sortOption5.setTag(null);
        this.sortOption6.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on. All of
        // them exist before invalidateAll, so the first full bind can attach them.
        mCallback8 = new OnClickListener(this, 8);
        mCallback7 = new OnClickListener(this, 7);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit; unlike a binding with included layouts, there are no children
     * to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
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

    /**
     * Accepts only variable id 93, the id that setSortFragmentVM announces; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setSortFragmentVM((SortFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is registered on relevancyOptionVisible, and its change with fieldId 0 sets bit 0x1.
     */
    public final boolean onFirstFlagChanged(ObservableBoolean firstFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is registered on selectedSortOrder, and its change sets bit 0x4.
     */
    public final boolean onSortOptionChanged(ObservableField sortOption, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 is registered on distanceOptionVisible, and its change sets bit 0x2.
     */
    public final boolean onSecondFlagChanged(ObservableBoolean secondFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondFlagChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onSortOptionChanged((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the model before setting bit 0x8, then announces id 93 and schedules a rebind.
     */
    @Override
    public void setSortFragmentVM(@Nullable SortFragmentViewModel sortFragmentVM) {
        this.mSortFragmentVM = sortFragmentVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * The masks are 0x19 for the relevancy row's visibility, 0x1a for the distance row's
     * visibility, 0x1c for the selection status and 0x10 for listeners and texts. For example, if
     * selectedSortOrder changes to CHEAPER, the flags are 0x4: only the 0x1c block runs, so
     * cheaperSelected is true, the other five are false, and only setStatus is called, giving
     * sortOption4 the checked status.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortFragmentViewModel sortFragmentVM = mSortFragmentVM;
        boolean sortFragmentVMFirstFlagGet;
        boolean distanceSelected;
        boolean recommendedSelected;
        boolean relevancySelected;
        boolean cheaperSelected;
        boolean popularSelected;
        boolean reviewsSelected;
        boolean sortFragmentVMSecondFlagGet;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Stays null when there is no model or no value is selected, and then all six
            // selection booleans come out false.
            ShopSort selectedOrder = null;
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean sortFragmentVMFirstFlag;
                if (sortFragmentVM != null) {
                    sortFragmentVMFirstFlag = sortFragmentVM.relevancyOptionVisible;
                } else {
                    sortFragmentVMFirstFlag = null;
                }
                updateRegistration(0, sortFragmentVMFirstFlag);
                if (sortFragmentVMFirstFlag != null) {
                    sortFragmentVMFirstFlagGet = sortFragmentVMFirstFlag.get();
                } else {
                    sortFragmentVMFirstFlagGet = false;
                }
            } else {
                sortFragmentVMFirstFlagGet = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean sortFragmentVMSecondFlag;
                if (sortFragmentVM != null) {
                    sortFragmentVMSecondFlag = sortFragmentVM.distanceOptionVisible;
                } else {
                    sortFragmentVMSecondFlag = null;
                }
                updateRegistration(1, sortFragmentVMSecondFlag);
                if (sortFragmentVMSecondFlag != null) {
                    sortFragmentVMSecondFlagGet = sortFragmentVMSecondFlag.get();
                } else {
                    sortFragmentVMSecondFlagGet = false;
                }
            } else {
                sortFragmentVMSecondFlagGet = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField sortFragmentVMSortOption;
                if (sortFragmentVM != null) {
                    sortFragmentVMSortOption = sortFragmentVM.selectedSortOrder;
                } else {
                    sortFragmentVMSortOption = null;
                }
                updateRegistration(2, sortFragmentVMSortOption);
                if (sortFragmentVMSortOption != null) {
                    selectedOrder = (ShopSort) sortFragmentVMSortOption.get();
                }
                // Reference comparison against the ShopSort constants, so at most one of the six
                // is true.
                distanceSelected = ShopSort.DISTANCE == selectedOrder;
                reviewsSelected = ShopSort.REVIEWS == selectedOrder;
                popularSelected = ShopSort.POPULAR == selectedOrder;
                recommendedSelected = ShopSort.RECOMMENDED == selectedOrder;
                relevancySelected = ShopSort.RELEVANCY == selectedOrder;
                cheaperSelected = ShopSort.CHEAPER == selectedOrder;
            } else {
                distanceSelected = false;
                reviewsSelected = false;
                popularSelected = false;
                cheaperSelected = false;
                recommendedSelected = false;
                relevancySelected = false;
            }
        } else {
            distanceSelected = false;
            sortFragmentVMFirstFlagGet = false;
            reviewsSelected = false;
            popularSelected = false;
            cheaperSelected = false;
            recommendedSelected = false;
            sortFragmentVMSecondFlagGet = false;
            relevancySelected = false;
        }

        // Rows and their meanings line up across blocks: option1 is distance, option2 reviews,
        // option3 popular, option4 price (CHEAPER), option5 recommended and option6 relevancy.
        // Listeners and texts are fixed, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.confirmButton.setOnClickListener(mCallback8);
            this.closeIcon.setOnClickListener(mCallback1);
            this.sortOption1.setOnClickListener(mCallback2);
            BindingAdapters.setSortText(this.sortOption1, this.sortOption1.getResources().getString(R.string.sort_order_distance), this.sortOption1.getResources().getString(R.string.sort_order_distance_desc));
            this.sortOption2.setOnClickListener(mCallback7);
            BindingAdapters.setSortText(this.sortOption2, this.sortOption2.getResources().getString(R.string.sort_order_review), this.sortOption2.getResources().getString(R.string.sort_order_review_desc));
            this.sortOption3.setOnClickListener(mCallback5);
            BindingAdapters.setSortText(this.sortOption3, this.sortOption3.getResources().getString(R.string.sort_order_popular), this.sortOption3.getResources().getString(R.string.sort_order_popular_desc));
            this.sortOption4.setOnClickListener(mCallback6);
            BindingAdapters.setSortText(this.sortOption4, this.sortOption4.getResources().getString(R.string.sort_order_price), this.sortOption4.getResources().getString(R.string.sort_order_price_desc));
            this.sortOption5.setOnClickListener(mCallback4);
            BindingAdapters.setSortText(this.sortOption5, this.sortOption5.getResources().getString(R.string.sort_order_recommend), this.sortOption5.getResources().getString(R.string.sort_order_recommend_desc));
            this.sortOption6.setOnClickListener(mCallback3);
            BindingAdapters.setSortText(this.sortOption6, this.sortOption6.getResources().getString(R.string.sort_order_relevancy), this.sortOption6.getResources().getString(R.string.sort_order_relevancy_desc));
        }
        // The distance row and its divider are shown or hidden together from
        // distanceOptionVisible.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisibility(this.sortOption1Divider, sortFragmentVMSecondFlagGet);
            BindingAdapters.setVisibility(this.sortOption1, sortFragmentVMSecondFlagGet);
        }
        // The relevancy row and its divider follow relevancyOptionVisible in the same way.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisibility(this.sortOption6Divider, sortFragmentVMFirstFlagGet);
            BindingAdapters.setVisibility(this.sortOption6, sortFragmentVMFirstFlagGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setStatus(this.sortOption1, distanceSelected);
            BindingAdapters.setStatus(this.sortOption2, reviewsSelected);
            BindingAdapters.setStatus(this.sortOption3, popularSelected);
            BindingAdapters.setStatus(this.sortOption4, cheaperSelected);
            BindingAdapters.setStatus(this.sortOption5, recommendedSelected);
            BindingAdapters.setStatus(this.sortOption6, relevancySelected);
        }
    }

    /**
     * Reads the model at click time, and does nothing when it is null. Source 8 (the confirm
     * button) calls confirm and source 1 (the close icon) calls close. Sources 2 to 7 pass the
     * clicked view to onSortItemClick, which has to tell the rows apart by that view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean sortFragmentVMJavaLangObjectNull = false;
        SortFragmentViewModel sortFragmentVM = mSortFragmentVM;

        switch(sourceId) {
            case 8: {
                sortFragmentVMJavaLangObjectNull = (sortFragmentVM) != (null);
                if (sortFragmentVMJavaLangObjectNull) {
                    sortFragmentVM.confirm();
                }
                break;
            }
            case 7: {
                sortFragmentVMJavaLangObjectNull = (sortFragmentVM) != (null);
                if (sortFragmentVMJavaLangObjectNull) {
                    sortFragmentVM.onSortItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                sortFragmentVMJavaLangObjectNull = (sortFragmentVM) != (null);
                if (sortFragmentVMJavaLangObjectNull) {
                    sortFragmentVM.onSortItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                sortFragmentVMJavaLangObjectNull = (sortFragmentVM) != (null);
                if (sortFragmentVMJavaLangObjectNull) {
                    sortFragmentVM.onSortItemClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                sortFragmentVMJavaLangObjectNull = (sortFragmentVM) != (null);
                if (sortFragmentVMJavaLangObjectNull) {
                    sortFragmentVM.onSortItemClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                sortFragmentVMJavaLangObjectNull = (sortFragmentVM) != (null);
                if (sortFragmentVMJavaLangObjectNull) {
                    sortFragmentVM.onSortItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                sortFragmentVMJavaLangObjectNull = (sortFragmentVM) != (null);
                if (sortFragmentVMJavaLangObjectNull) {
                    sortFragmentVM.onSortItemClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                sortFragmentVMJavaLangObjectNull = (sortFragmentVM) != (null);
                if (sortFragmentVMJavaLangObjectNull) {
                    sortFragmentVM.close();
                }
                break;
            }
        }
    }
}
