/*
 * Data binding for a LinearLayout root with two included child layouts: slot 1 becomes
 * calendarSlotBinding and slot 2 goes to the superclass as containerBinding. It stores date, day,
 * status, calendar and view model, and each setter ORs in one dirty bit. executeBindings forwards
 * each changed value to the child or children that use it, then runs both children's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass down to both
 * children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.Calendar;

public class ReservationSlotBinding extends CalendarDayBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, and slots 1 and 2 receive the two included
        // layouts of the root, in the order of the layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_reservation_slot_header_item", "layout_salon_top_reservation_slot_cell_item"},
            new int[] {1, 2},
            new int[] {R.layout.layout_reservation_slot_header_item,
                R.layout.layout_salon_top_reservation_slot_cell_item});
        // No views are tracked by id besides the includes.
        sViewsWithIds = null;
    }
    public final CalendarBinding calendarSlotBinding;
    public final LinearLayout rootView;

    public ReservationSlotBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ReservationSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LinearSlotBinding from include slot 2 goes to the superclass, which exposes it as
        // containerBinding.
        super(bindingComponent, root, 1
            , (LinearSlotBinding) bindings[2]
            );
        // Links each child to this binding as its container.
        setContainedBinding(this.containerBinding);
        this.calendarSlotBinding = (CalendarBinding) bindings[1];
        setContainedBinding(this.calendarSlotBinding);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 makes executeBindings push isSalonTopScreenSlot=true to both children.
                // Every forwarding mask there includes 0x40, so this bit also resends all stored
                // values.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so their own views refresh on the next pass.
        calendarSlotBinding.invalidateAll();
        containerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here.
        if (calendarSlotBinding.hasPendingBindings()) {
            return true;
        }
        if (containerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14, 15, 96, 6 and 108 map to date, day, status, calendar and view model; any other
        // id returns false.
        if (14 == variableId) {
            setDate((String) variable);
        }
        else if (15 == variableId) {
            setDay((String) variable);
        }
        else if (96 == variableId) {
            setStatus((AvailabilityStatus) variable);
        }
        else if (6 == variableId) {
            setCalendar((Calendar) variable);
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
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass the date to the calendar child only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDay(@Nullable String Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        calendarSlotBinding.setLifecycleOwner(lifecycleOwner);
        containerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setStatus(@Nullable AvailabilityStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x8 makes the next pass send the status to the container child only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setCalendar(@Nullable Calendar Calendar) {
        this.mCalendar = Calendar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 sends the same view model to both children on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSlotHeader((LinearSlotBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSlotHeader(LinearSlotBinding SlotHeader, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other field ids report no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags atomically, so a setter that runs during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String day = mDay;
        AvailabilityStatus status = mStatus;
        java.util.Calendar calendar = mCalendar;
        SalonTopViewModel viewModel = mViewModel;

        // Runs only after invalidateAll or on the first pass, because no setter sets 0x40 and the
        // initial flag word is all ones.
        if ((dirtyFlags & 0x40L) != 0) {
            containerBinding.setIsSalonTopScreenSlot(true);
            calendarSlotBinding.setIsSalonTopScreenSlot(true);
        }
        // 0x48 is the status bit 0x8 plus 0x40, so either setStatus or invalidateAll passes this
        // test.
        if ((dirtyFlags & 0x48L) != 0) {
            this.containerBinding.setStatus(status);
        }
        // 0x60 is the view-model bit 0x20 plus 0x40.
        if ((dirtyFlags & 0x60L) != 0) {
            this.containerBinding.setViewModel(viewModel);
            this.calendarSlotBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.calendarSlotBinding.setCalendar(calendar);
        }
        // 0x42 is the date bit plus 0x40; likewise 0x44 for the day and 0x50 for the calendar.
        if ((dirtyFlags & 0x42L) != 0) {
            this.calendarSlotBinding.setDate(date);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.calendarSlotBinding.setDay(day);
        }
        // Children execute after they receive their new values, so they bind in this same pass.
        executeBindingsOn(calendarSlotBinding);
        executeBindingsOn(containerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerBinding
        flag 1 (0x2L): date
        flag 2 (0x4L): day
        flag 3 (0x8L): status
        flag 4 (0x10L): calendar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): isSalonTopScreenSlot
    flag mapping end*/
}
