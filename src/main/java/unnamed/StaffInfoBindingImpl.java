/*
 * Binds a staff card's views to a Staff2 item and a SalonTopViewModel through Android data
 * binding. Setters and observable-field callbacks set bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings takes and clears those bits, reads only the values whose
 * bits are set, and pushes them into the views in groups selected by bit masks. Taps on the card
 * and the button return through _internalCallbackOnClick with source ids 1 and 2. Each tap then
 * passes the staff id to the view model only when both the staff and the view model are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public  class StaffInfoBindingImpl extends StaffSectionBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier, 10);
    }
    // views
    public final CardView mboundView0;
    // OnClickListener for the button, source id 2
    public final View.OnClickListener firstClickListener;
    // OnClickListener for the root card, source id 1
    public final View.OnClickListener secondClickListener;

    public StaffInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The array size of 11 covers indexes 0 to 10, which the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public StaffInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching localFieldId 0 to 3 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (Barrier) bindings[10]
            , (AppCompatButton) bindings[9]
            , (CheckBox) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.button.setTag(null);
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new OnClickListener(this, 2);
        secondClickListener = new OnClickListener(this, 1);
        // Leaves only the 0x40 bit set, so the first executeBindings runs every group, including
        // the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone still passes each mask below, because 0x40 &
                // 0x77, 0x40 & 0x50 and 0x40 & 0x68 are all nonzero.
                mDirtyFlags = 0x40L;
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
        // Ids other than 95 and 108 are left unhandled and return false, which tells the caller
        // this binding has no such variable.
        if (95 == variableId) {
            setStaffs((SalonStaffListQuery.Staff2) variable);
        }
        else if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaffs(@Nullable SalonStaffListQuery.Staff2 staffs) {
        this.mStaffs = staffs;
        synchronized(this) {
            // Bit 0x10 passes the 0x50 and 0x77 masks, so a new staff refreshes the text fields
            // and the image, but not the padding group.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SalonTopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 passes the 0x77 and 0x68 masks, so a new view model re-reads its
            // observables and re-registers them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 is the no-image URL
        // field and slot 3 is the boolean read by getStaffFavoriteVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeStaffNoImageUrl((ObservableField) object, fieldId);
            case 1 :
                return onChangeStaffBaseImageUrl((ObservableField) object, fieldId);
            case 2 :
                return onChangeNoImageInt((ObservableInt) object, fieldId);
            case 3 :
                return onChangeBooleanField((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStaffNoImageUrl(ObservableField StaffNoImageUrl, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty; any other fieldId returns
        // false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStaffBaseImageUrl(ObservableField StaffBaseImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoImageInt(ObservableInt NoImageInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBooleanField(ObservableBoolean BooleanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalonStaffListQuery.Staff2 staffs = mStaffs;
        SalonTopViewModel viewModel = mViewModel;
        String staffsImage = null;
        String viewModelStaffNoImageUrlGet = null;
        ObservableField<String> viewModelStaffNoImageUrl = null;
        boolean viewModelUsePaddingGet = false;
        String viewModelStaffBaseImageUrlGet = null;
        String viewModelStaffBaseImageUrlStaffsImage = null;
        boolean safeUnboxFavoriteInfoIsFavorite = false;
        ObservableInt viewModelNoImageInt = null;
        String staffsPosition = null;
        ObservableField<String> viewModelStaffBaseImageUrl = null;
        int safeUnboxStaffsYearsOfExperience = 0;
        String staffsNameKana = null;
        ObservableBoolean viewModelUsePadding = null;
        int viewModelNoImageIntGet = 0;
        SalonStaffListQuery.FavoriteInfo staffsFavoriteInfo = null;
        float containerPaddingEnd = 0;
        Boolean staffsIsReservable = null;
        String staffsName = null;
        Boolean favoriteInfoIsFavorite = null;
        String staffsCatchCopy = null;
        Integer staffsYearsOfExperience = null;
        String staffsGender = null;
        boolean safeUnboxStaffsIsReservable = false;

        // 0x77 covers bits 0, 1, 2, 4, 5 and 6, that is, every input of the image URL. For
        // example, a staff change gives 0x10 & 0x77 = 0x10, so staffs.image is re-read.
        if ((dirtyFlags & 0x77L) != 0) {

                if (staffs != null) {
                    // read staffs.image
                    staffsImage = staffs.image;
                }

                // 0x50 is the staff bit plus invalidateAll, the only cases in which the staff's
                // text fields are read.
                if ((dirtyFlags & 0x50L) != 0) {

                        if (staffs != null) {
                            staffsPosition = staffs.position;
                            staffsGender = staffs.gender;
                            staffsName = staffs.name;
                            staffsFavoriteInfo = staffs.favoriteInfo;
                            staffsCatchCopy = staffs.catchCopy;
                            staffsNameKana = staffs.nameKana;
                            staffsYearsOfExperience = staffs.yearsOfExperience;
                            staffsIsReservable = staffs.isReservable;
                        }

                        if (staffsFavoriteInfo != null) {
                            // read staffs.favoriteInfo.isFavorite
                            favoriteInfoIsFavorite = staffsFavoriteInfo.isFavorite;
                        }

                    // safeUnbox turns a null Integer into 0 and a null Boolean into false, so
                    // missing values bind as zero years and unchecked or hidden.
                    safeUnboxStaffsYearsOfExperience = ViewDataBinding.safeUnbox(staffsYearsOfExperience);
                    safeUnboxStaffsIsReservable = ViewDataBinding.safeUnbox(staffsIsReservable);
                    safeUnboxFavoriteInfoIsFavorite = ViewDataBinding.safeUnbox(favoriteInfoIsFavorite);
                }
        }

        // 0x7f covers bits 0 to 6, so any view-model change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x77L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.staffNoImageUrl
                            viewModelStaffNoImageUrl = viewModel.getStaffNoImageUrl();

                            // read viewModel.staffBaseImageUrl
                            viewModelStaffBaseImageUrl = viewModel.getStaffBaseImageUrl();

                            // read viewModel.noImageInt
                            viewModelNoImageInt = viewModel.getNoImageInt();
                        }
                        // Each slot is re-pointed at the observable just read, so later changes in
                        // that observable reach onFieldChange with the same slot id.
                        updateRegistration(0, viewModelStaffNoImageUrl);
                        updateRegistration(1, viewModelStaffBaseImageUrl);
                        updateRegistration(2, viewModelNoImageInt);

                        if (viewModelStaffNoImageUrl != null) {
                            // read viewModel.staffNoImageUrl.get()
                            viewModelStaffNoImageUrlGet = viewModelStaffNoImageUrl.get();
                        }
                        if (viewModelStaffBaseImageUrl != null) {
                            // read viewModel.staffBaseImageUrl.get()
                            viewModelStaffBaseImageUrlGet = viewModelStaffBaseImageUrl.get();
                        }
                        if (viewModelNoImageInt != null) {
                            // read viewModel.noImageInt.get()
                            viewModelNoImageIntGet = viewModelNoImageInt.get();
                        }

                    // read viewModel.staffBaseImageUrl.get() + staffs.image
                    viewModelStaffBaseImageUrlStaffsImage = viewModelStaffBaseImageUrlGet + staffsImage;
                }
                // 0x68 covers bits 3, 5 and 6: the boolean field, the view model, and
                // invalidateAll.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.usePadding
                            viewModelUsePadding = viewModel.getStaffFavoriteVisible();
                        }
                        updateRegistration(3, viewModelUsePadding);

                        if (viewModelUsePadding != null) {
                            // read viewModel.usePadding.get()
                            viewModelUsePaddingGet = viewModelUsePadding.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelUsePaddingGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read viewModel.usePadding.get() ? padding_dp16 : padding_dp23
                    containerPaddingEnd = viewModelUsePaddingGet ? this.container.getResources().getDimension(R.dimen.padding_dp16) : this.container.getResources().getDimension(R.dimen.padding_dp23);
                }
        }

        // The listeners never change, so they are attached only when invalidateAll has run.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setThrottledClickListener(this.button, firstClickListener);
            BindingAdapters.setThrottledClickListener(this.mboundView0, secondClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.setVisibilityByBool(this.button, safeUnboxStaffsIsReservable);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnboxFavoriteInfoIsFavorite);
            BindingAdapters.setVisibility(this.textView1, staffsCatchCopy);
            TextViewBindingAdapter.setText(this.textView1, staffsCatchCopy);
            // Gender and years of experience are combined into a single text view by
            // BindingAdapters2.setStaffInfo.
            BindingAdapters2.setStaffInfo(this.textView2, staffsGender, safeUnboxStaffsYearsOfExperience);
            BindingAdapters.setVisibility(this.textView3, staffsNameKana);
            TextViewBindingAdapter.setText(this.textView3, staffsNameKana);
            TextViewBindingAdapter.setText(this.textView4, staffsName);
            TextViewBindingAdapter.setText(this.textView5, staffsPosition);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Uses the boolean read from getStaffFavoriteVisible, which is false when that
            // observable or the view model is null.
            BindingAdapters.setVisibilityByBool(this.checkBox, viewModelUsePaddingGet);
            ViewBindingAdapter.setPaddingEnd(this.container, containerPaddingEnd);
        }
        if ((dirtyFlags & 0x77L) != 0) {
            // Passes the combined URL, the no-image URL and the int read from noImageInt together,
            // so a change to any one of them reloads the image.
            BindingAdapters.setImageUrlAndErrorUrl(this.imageView, viewModelStaffBaseImageUrlStaffsImage, viewModelStaffNoImageUrlGet, viewModelNoImageIntGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // staffs != null
        boolean staffsJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // staffs
        SalonStaffListQuery.Staff2 staffs = mStaffs;
        // viewModel
        SalonTopViewModel viewModel = mViewModel;
        // staffs.staffId
        String StaffsStaffId = null;

        // Only ids 1 and 2 do anything. For either one, a null staff or a null view model turns
        // the tap into a no-op, and both cases pass staffs.id.
        switch(sourceId) {
            case 1: {
                // viewModel::openStaffProfile
                // staffs != null
                staffsJavaLangObjectNull = (staffs) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (staffsJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    viewModel.openStaffDetails(staffs.id);
                }
                break;
            }
            case 2: {
                // viewModel::openStaffReservation
                // staffs != null
                staffsJavaLangObjectNull = (staffs) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (staffsJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    // read staffs.staffId
                    viewModel.onStaffReservationClick(staffs.id);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.staffNoImageUrl
        flag 1 (0x2L): viewModel.staffBaseImageUrl
        flag 2 (0x4L): viewModel.noImageInt
        flag 3 (0x8L): viewModel.usePadding
        flag 4 (0x10L): staffs
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.usePadding.get() is false
        flag 8 (0x100L): viewModel.usePadding.get() is true
    flag mapping end*/
}
