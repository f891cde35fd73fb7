/*
 * Binds one staff row: a photo ImageView and three TextViews, filled from a StaffData.Staff2 item
 * and from image settings held in a SalonTopViewModel. setStaffs, setViewModel and the three
 * observable-field callbacks each OR a bit into dirtyFlags and request a rebind. executeBindings
 * takes and clears the flags under the lock, recomputes the values and pushes them to the views
 * according to masks. A tap on the photo goes through clickCallback to _internalCallbackOnClick,
 * which forwards the staff id to the view model. The bits are 0x1 for the no-image URL, 0x2 for
 * the base image URL, 0x4 for the no-image int, 0x8 for the staff, 0x10 for the view model and
 * 0x20 for a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class StaffItemBinding extends ItemStaffBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener clickCallback;
    public long dirtyFlags = -1L;

    public StaffItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, and the other constructor hands them to the superclass in this
        // order: root 0, image 1, name 4, role 3 and detail 2.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    public StaffItemBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // The 3 is the number of observable slots, ids 0 to 2, as dispatched in onFieldChange.
        super(component, root, 3, (LinearLayoutCompat) bindings[0],
                (ImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // The 1 is the source id passed back to _internalCallbackOnClick, which never reads it.
        this.clickCallback = new OnClickListener(this, 1);

        // Sets 0x20 so that the first pass attaches the click listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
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
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStaffNoImageUrl(
                        (ObservableField<String>) object,
                        fieldId
                );
            case 1:
                return onChangeViewModelStaffBaseImageUrl(
                        (ObservableField<String>) object,
                        fieldId
                );
            case 2:
                return onChangeViewModelNoImageInt(
                        (ObservableInt) object,
                        fieldId
                );
        }

        return false;
    }

    private boolean onChangeViewModelStaffNoImageUrl(
            @NonNull ObservableField<String> viewModelStaffNoImageUrl,
            int fieldId
    ) {
        // Only fieldId 0 marks the URL dirty; any other id returns false. The other two callbacks
        // follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelStaffBaseImageUrl(
            @NonNull ObservableField<String> viewModelStaffBaseImageUrl,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelNoImageInt(ObservableInt viewModelNoImageInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;

        // 95 selects the staff item and 108 the view model; any other id returns false and changes
        // nothing.
        if (95 == variableId) {
            setStaffs((StaffData.Staff2) variable);
        } else if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        } else {
            isVariableSet = false;
        }

        return isVariableSet;
    }

    @Override
    public void setStaffs(@Nullable StaffData.Staff2 newStaffs) {
        // 0x8 lies in both the 0x3f image mask and the 0x28 text mask, so a new staff redraws the
        // photo and all three texts.
        this.mStaffs = newStaffs;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel viewModel) {
        // 0x10 lies only in the 0x3f mask, so a new view model reloads the photo but leaves the
        // texts as they were.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String viewModelStaffNoImageUrl = null;
        String roleStr = null;
        String imageUrl = null;
        String staffImageSuffix = null;
        String roleString = null;
        String nameStr = null;
        int roleColorVal = 0;
        String viewModelStaffBaseImageUrl = null;
        ObservableField<String> viewModelStaffNoImageUrlUrl;
        ObservableField<String> viewModelStaffBaseImageUrlUrl;
        int viewModelNoImageIntValue = 0;
        ObservableInt viewModelNoImageInt;
        Integer roleColor = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StaffData.Staff2 staff = this.mStaffs;
        SalonTopViewModel viewModel = this.mViewModel;

        // 0x3f spans every bit, so this block runs on any change, and it always reads all three
        // view-model observables and registers them again, whichever bit was set.
        if ((0x3fL & dirtyFlags) != 0) {
            if (staff != null) {
                staffImageSuffix = staff.image;
            }

            if (viewModel != null) {
                viewModelStaffNoImageUrlUrl = viewModel.getStaffNoImageUrl();
                viewModelStaffBaseImageUrlUrl = viewModel.getStaffBaseImageUrl();
                viewModelNoImageInt = viewModel.getNoImageInt();
            } else {
                viewModelNoImageInt = null;
                viewModelStaffNoImageUrlUrl = null;
                viewModelStaffBaseImageUrlUrl = null;
            }

            // Registering a null observable drops the listener for that slot, so once the view
            // model is cleared its fields no longer trigger callbacks.
            updateRegistration(0, viewModelStaffNoImageUrlUrl);
            updateRegistration(1, viewModelStaffBaseImageUrlUrl);
            updateRegistration(2, viewModelNoImageInt);

            if (viewModelStaffNoImageUrlUrl != null) {
                viewModelStaffNoImageUrl = viewModelStaffNoImageUrlUrl.get();
            }

            if (viewModelStaffBaseImageUrlUrl != null) {
                viewModelStaffBaseImageUrl = viewModelStaffBaseImageUrlUrl.get();
            }

            if (viewModelNoImageInt != null) {
                viewModelNoImageIntValue = viewModelNoImageInt.get();
            }

            imageUrl = viewModelStaffBaseImageUrl;
            imageUrl = imageUrl + staffImageSuffix;
            // 0x28 is the staff bit (0x8) | invalidation (0x20). The text values are computed only
            // on those passes, so on other passes they stay null and are not written.
            if ((dirtyFlags & 0x28L) != 0) {
                if (staff != null) {
                    roleString = staff.position;
                    // roleStr takes the gender and roleColor the years of experience, the info line
                    // of nameText; nameStr takes the staff name, for detailText.
                    roleStr = staff.gender;
                    nameStr = staff.name;
                    roleColor = staff.yearsOfExperience;
                }
                // safeUnbox turns a null years value into 0, so a staff without that value, or no
                // staff at all, passes 0 to setStaffInfo.
                roleColorVal = ViewDataBinding.safeUnbox(roleColor);
            }
        }

        // The listener is attached only on a full invalidation; because clickCallback never
        // changes, later passes skip this step.
        if ((0x20L & dirtyFlags) != 0) {
            this.imageView.setOnClickListener(this.clickCallback);
        }

        // Runs on every pass and passes the no-image URL and no-image int to the adapter along
        // with the composed URL.
        if ((dirtyFlags & 0x3fL) != 0) {
            BindingAdapters.setImageUrlAndErrorUrl(
                    this.imageView,
                    imageUrl,
                    viewModelStaffNoImageUrl,
                    viewModelNoImageIntValue
            );
        }

        // Uses the same 0x28 mask as the computation above, so a change to the view model alone
        // leaves these texts untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters2.setStaffInfo(this.nameText, roleStr, roleColorVal);
            this.roleText.setText(roleString);
            this.detailText.setText(nameStr);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        StaffData.Staff2 staff = this.mStaffs;
        SalonTopViewModel viewModel = this.mViewModel;

        // A click is dropped until both the staff and the view model are set. The staff id is
        // forwarded as is, so it can be null.
        if (viewModel != null && staff != null) {
            Integer staffId = staff.id;

            viewModel.onTopStaffClick(staffId);
        }
    }
}
