/*
 * Binds a ReservationError to a status row: the error's type and message id drive the message
 * text, two images and the root background through BindingAdapters2. The error is a plain variable
 * with no observable fields, so dirtyFlags uses only bit 1 for setItem and bit 2 for
 * invalidateAll, and onFieldChange never reports a change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReservationErrorItemBinding extends ItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIndexes = null;
    }

    public ReservationErrorItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Four views are mapped with the root at 0; viewIndexes is null, so none are found by id
        // alone.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, includedLayouts, viewIndexes));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        ValidationLevel fetchedType;
        int messageId;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Starts at 0 so that a null item passes message id 0 and a null type to every adapter.
        int fetchedMessageId = 0;
        ReservationError reservationError = this.mItem;
        ValidationLevel type = null;
        // Either bit (mask 3) reads the current item; for example, setItem leaves flags at 1, and
        // 1 & 3 is non-zero, so all six adapter calls run.
        if ((flags & 3) != 0) {
            if (reservationError != null) {
                fetchedType = reservationError.getType();
                fetchedMessageId = reservationError.getMessageId();
            } else {
                fetchedType = null;
            }
            messageId = fetchedMessageId;
            type = fetchedType;
        } else {
            // Only reached when no handled bit is set, in which case the view updates below are
            // skipped as well.
            messageId = 0;
        }
        if ((flags & 3) != 0) {
            BindingAdapters2.setReservationErrorTextColor(this.messageText, messageId);
            BindingAdapters2.setReservationErrorTextColor(this.messageText, type);
            BindingAdapters2.setReservationErrorImageColor(this.primaryImage, type);
            BindingAdapters2.setReservationErrorImage(this.statusIcon, type);
            BindingAdapters2.setReservationErrorImageColor(this.statusIcon, type);
            BindingAdapters2.setReservationErrorBackground(this.rootLayout, type);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Returns false in every case, since no observable is registered and the local field count
        // passed to the superclass is 0.
        return false;
    }

    @Override
    public void setItem(@Nullable ReservationError reservationError) {
        // Written before the dirty bit so the rebind that follows sees the new item.
        this.mItem = reservationError;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 57 is the only accepted variable id, the same one setItem notifies.
        if (57 != i) {
            return false;
        }
        setItem((ReservationError) obj);
        return true;
    }

    public ReservationErrorItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1]);
        // Replaced by 2 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1;
        this.messageText.setTag(null);
        this.primaryImage.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
