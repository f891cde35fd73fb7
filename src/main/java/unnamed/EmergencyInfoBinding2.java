/*
 * Keeps an emergency banner layout in sync with an EmergencyViewModel: the icon image, the message
 * text and its colour, the row background, and an arrow image whose visibility depends on a
 * redirect flag. Setting the view model, or a change in any of its six observable fields, ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, re-registers the observables whose bits are set and pushes only the affected
 * values into the views. A click anywhere on the root row is forwarded to the view model's
 * onClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class EmergencyInfoBinding2 extends EmergencyInfoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray includedViewIds = null;

    @NonNull
    public final LinearLayout root;
    @Nullable
    public final View.OnClickListener clickListener;
    // bit set of pending binding updates
    public long dirtyFlags = -1L;

    public EmergencyInfoBinding2(@NonNull DataBindingComponent root, @NonNull View view) {
        // Maps four views from the layout, indices 0 to 3, into the bindings array that the other
        // constructor unpacks.
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, includedLayouts, includedViewIds));
    }

    public EmergencyInfoBinding2(@NonNull DataBindingComponent root, View view, @NonNull Object[] bindings) {
        // The 6 reserves observable slots 0 to 5, the ids used by updateRegistration and
        // onFieldChange. bindings[3], [2] and [1] become closeImage, messageText and iconImage.
        super(root, view, 6, (ImageView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        // Data binding has already used the view tags to map the views, so they are cleared here;
        // setRootTag then tags the outer view with this binding.
        this.closeImage.setTag((Object) null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.iconImage.setTag((Object) null);

        this.setRootTag(view);
        // One listener with source id 1 serves the root row and calls back into
        // _internalCallbackOnClick. It is attached only in executeBindings, and only when bit 128
        // is set.
        this.clickListener = new OnClickListener(this, 1);
        // Must come last: it sets the flags to 128, so the first executeBindings binds every view
        // and attaches the click listener.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // The view model is read once into a local so the null check and the call use the same
        // reference; with no view model the click does nothing.
        EmergencyViewModel emergencyInfoVM = this.emergencyInfoVM;
        boolean emergencyVmNotNull = emergencyInfoVM != null;
        if (emergencyVmNotNull) {
            emergencyInfoVM.onClick();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 128 alone selects every branch in executeBindings, because
            // every mask there includes it.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 20 is accepted. Any other id changes nothing and returns false.
        boolean returnValue = true;
        boolean emergencyVar = 20 == variableId;
        if (emergencyVar) {
            this.setEmergencyInfoVM((EmergencyViewModel) value);
        } else {
            returnValue = false;
        }

        return returnValue;
    }

    @Override
    public void setEmergencyInfoVM(@Nullable EmergencyViewModel EmergencyInfoVM) {
        // Bit 64 is in every field mask (193, 198, 196, 200, 208, 224), so a new view model
        // re-reads all six observables and moves each registration slot to the new model's fields.
        this.emergencyInfoVM = EmergencyInfoVM;

        synchronized (this) {
            // flag that ViewModel changed
            this.dirtyFlags |= 64L;
        }

        // Id 20 is the same id setVariable accepts.
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    // field change callbacks
    public final boolean onIconUrlChanged(ObservableField observableField, int fieldId) {
        // Only fieldId 0, a change of the whole field value, sets bit 1. Other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 1, which executeBindings registers to hasRedirect, and sets bit 2.
     */
    public final boolean onVisibilityChanged(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2, the arrow icon URL, sets bit 4.
     */
    public final boolean onArrowIconUrlChanged(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 (text colour) sets bit 8, slot 4 (background) bit 16 and slot 5 (text) bit 32,
     * following the same fieldId 0 rule.
     */
    public final boolean onTextColorChanged(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onBackgroundColorChanged(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onTextChanged(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // local variables from dirtyFlags
        long dirtyFlagsImm;
        // Copying and clearing under the lock means a change made while binding sets fresh bits
        // and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsImm = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EmergencyViewModel emergencyInfoVM = this.emergencyInfoVM;
        boolean emergencyVMNotNull = emergencyInfoVM != null;
        String iconURLGet = null;
        boolean iconURLVisibility = false;
        String textColorGet = null;
        String backgroundColorGet = null;
        String textGet = null;
        boolean hasRedirectHasChangeFlags = false;
        String arrowIconURLGet = null;
        ObservableField<String> arrowIconURL = null;
        // Skips every observable read when no source bit from 1 to 128 is set.
        if ((dirtyFlagsImm & 255L) != 0L) {
            // icon URL
            if ((dirtyFlagsImm & 193L) != 0L) {
                // Mask 193 = 1 + 64 + 128: icon URL changed, new view model or full invalidate. A
                // null URL later hides iconImage.
                ObservableField<String> iconURL = emergencyVMNotNull ? emergencyInfoVM.getIconURL() : null;
                this.updateRegistration(0, iconURL);
                iconURLGet = iconURL != null ? iconURL.get() : null;
                iconURLVisibility = iconURLGet != null;
            }

            // redirection state, decides whether the arrow icon URL is needed for visibility
            long hasRedirectHasChangeFlag = dirtyFlagsImm & 198L;
            // Mask 198 also includes bit 4, so a new arrow URL re-evaluates hasRedirect too. A
            // null hasRedirect becomes false through safeUnbox.
            if (hasRedirectHasChangeFlag != 0L) {
                ObservableField hasRedirect = emergencyVMNotNull ? emergencyInfoVM.getHasRedirect() : null;
                this.updateRegistration(1, hasRedirect);
                Boolean hasRedirectBool = hasRedirect != null ? (Boolean) hasRedirect.get() : null;
                hasRedirectHasChangeFlags = ViewDataBinding.safeUnbox(hasRedirectBool);
                if (hasRedirectHasChangeFlag != 0L) {
                    // Bit 512 (redirect on) or 256 (off) goes only into the local copy. Bit 512
                    // makes the later block fetch the arrow URL even when the 196 block below is
                    // skipped. For example, with flags = 2 (only hasRedirect turned true): 198 & 2
                    // != 0, so 512 is set; 196 & 2 == 0, so the URL is read only in the 512 block.
                    if (hasRedirectHasChangeFlags) {
                        dirtyFlagsImm |= 512L;
                    } else {
                        dirtyFlagsImm |= 256L;
                    }
                }
            }

            // arrow icon URL
            if ((dirtyFlagsImm & 196L) != 0L) {
                // Mask 196: arrow URL changed, new view model or full invalidate.
                arrowIconURL = emergencyVMNotNull ? emergencyInfoVM.getArrowIconURL() : null;
                this.updateRegistration(2, arrowIconURL);
                arrowIconURLGet = arrowIconURL != null ? arrowIconURL.get() : null;
            }

            // Text Color
            if ((dirtyFlagsImm & 200L) != 0L) {
                ObservableField<String> textColor = emergencyVMNotNull ? emergencyInfoVM.getTextColor() : null;
                this.updateRegistration(3, textColor);
                textColorGet = textColor != null ? textColor.get() : null;
            }

            //Background Color
            if ((dirtyFlagsImm & 208L) != 0L) {
                ObservableField<String> backgroundColor = emergencyVMNotNull ? emergencyInfoVM.getBackgroundColor() : null;
                this.updateRegistration(4, backgroundColor);
                backgroundColorGet = backgroundColor != null ? backgroundColor.get() : null;
            }

            // Text value
            if ((dirtyFlagsImm & 224L) != 0L) {
                ObservableField<String> text = emergencyVMNotNull ? emergencyInfoVM.getText() : null;
                this.updateRegistration(5, text);
                if (text != null) {
                    textGet = text.get();
                }
            }
        }

        // Redirect Option
        boolean rippleVisibility = false;
        if ((dirtyFlagsImm & 512L) != 0L) {
            // Registers slot 2 again, so the arrow URL is observed even when only hasRedirect
            // changed. rippleVisibility is true only when that URL is non-null.
            ObservableField<String> redirectArrowIconURL = emergencyVMNotNull ? emergencyInfoVM.getArrowIconURL() : arrowIconURL;
            this.updateRegistration(2, redirectArrowIconURL);
            if (redirectArrowIconURL != null) {
                arrowIconURLGet = redirectArrowIconURL.get();
            }
            rippleVisibility = arrowIconURLGet != null;
        }

        //arrow Icon Visibility
        long visibilityChangeFlags = dirtyFlagsImm & 198L;
        boolean isArrowVisible = false;
        // closeImage is shown only when hasRedirect is true and an arrow URL exists. When bit 256
        // is set, isArrowVisible stays false, so a URL with hasRedirect false still hides the
        // arrow.
        if (visibilityChangeFlags != 0L && hasRedirectHasChangeFlags) {
            isArrowVisible = rippleVisibility;
        }

        if (visibilityChangeFlags != 0L) {
            BindingAdapters.setVisibility(this.closeImage, isArrowVisible);
        }

        // arrow icon
        if ((dirtyFlagsImm & 196L) != 0L) {
            // Runs only on mask 196, so a hasRedirect-only change updates the visibility above but
            // keeps the current image.
            BindingAdapters.setImage(this.closeImage, arrowIconURLGet);
        }

        if ((dirtyFlagsImm & 128L) != 0L) {
            // The listener instance never changes, so it is attached only on a full invalidate.
            this.root.setOnClickListener(clickListener);
        }

        // background
        if ((dirtyFlagsImm & 208L) != 0L) {
            StyleBindingAdapters.setBackground(this.root, backgroundColorGet);
        }

        // text
        if ((dirtyFlagsImm & 224L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, textGet);
        }

        // text Color
        if ((dirtyFlagsImm & 200L) != 0L) {
            StyleBindingAdapters.setTextColor(this.messageText, textColorGet);
        }

        // icon
        if ((dirtyFlagsImm & 193L) != 0L) {
            // Both calls use mask 193, so the icon image and its visibility always change
            // together.
            BindingAdapters.setImage(this.iconImage, iconURLGet);
            BindingAdapters.setVisibility(this.iconImage, iconURLVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration ids in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 -> {
                return this.onIconUrlChanged((ObservableField) object, fieldId);
            }
            case 1 -> {
                return this.onVisibilityChanged((ObservableField) object, fieldId);
            }
            case 2 -> {
                return this.onArrowIconUrlChanged((ObservableField) object, fieldId);
            }
            case 3 -> {
                return this.onTextColorChanged((ObservableField) object, fieldId);
            }
            case 4 -> {
                return this.onBackgroundColorChanged((ObservableField) object, fieldId);
            }
            case 5 -> {
                return this.onTextChanged((ObservableField) object, fieldId);
            }
        }

        return false;
    }
}
