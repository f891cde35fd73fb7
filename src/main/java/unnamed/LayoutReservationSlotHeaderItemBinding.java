package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Binding for layout_reservation_slot_header_item: one date cell of the free-slot grid's header,
 * showing its date as "M/d(E)".
 */
public class LayoutReservationSlotHeaderItemBinding extends CalendarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView dateText;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutReservationSlotHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LayoutReservationSlotHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dateText = (TextView) bindings[0];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCalendar(@Nullable Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void setDate(@Nullable String date) {
        this.date = date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setDay(@Nullable String day) {
        this.day = day;
    }

    @Override
    public void setIsSalonTopScreenSlot(@Nullable Boolean isSalonTopScreenSlot) {
        this.isSalonTopScreenSlot = isSalonTopScreenSlot;
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        String label = date;
        if (date != null) {
            try {
                label = new SimpleDateFormat("M/d(E)", Locale.JAPAN)
                        .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
            } catch (ParseException e) {
                label = date;
            }
        }
        dateText.setText(label);
    }
}
