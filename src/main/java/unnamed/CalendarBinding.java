/*
 * Abstract data binding for the reservation slot header layout. It holds a calendar, date, day,
 * slot flag and view model as nullable public fields, the getters read them back and a subclass
 * supplies the setters. Inflation runs from inflate through inflateWithComponent into
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Calendar;

public abstract class CalendarBinding extends ViewDataBinding {
   /**
    * Each bound value is null until assigned, and each getter returns its field as it stands.
    */
   @Nullable
   public Calendar calendar;
   @Nullable
   public String date;
   @Nullable
   public String day;
   @Nullable
   public Boolean isSalonTopScreenSlot;

   @Nullable
   public SalonTopViewModel viewModel;

   public CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   @Nullable
   public Calendar getCalendar() {
      return this.calendar;
   }

   @Nullable
   public String getDate() {
      return this.date;
   }

   @Nullable
   public String getDay() {
      return this.day;
   }

   @Nullable
   public Boolean getIsSalonTopScreenSlot() {
      return this.isSalonTopScreenSlot;
   }

   @Nullable public SalonTopViewModel getViewModel() {
      return this.viewModel;
   }

   /**
    * Uses DataBindingUtil's default component, so the result matches inflateWithComponent called
    * with that default.
    */
   public static CalendarBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
      return inflateWithComponent(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static CalendarBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container,
                                                      boolean attachToRoot, Object component) {
      // The cast fails if layout_reservation_slot_header_item is not bound to this class.
      return ViewDataBinding.<CalendarBinding>inflateInternal(
          inflater, R.layout.layout_reservation_slot_header_item, container, attachToRoot, component);
   }

   /**
    * Implemented by the subclass; null is accepted here and by the other four setters.
    */
   public abstract void setCalendar(@Nullable Calendar calendar);

   public abstract void setDate(@Nullable String date);

   public abstract void setDay(@Nullable String day);

   public abstract void setIsSalonTopScreenSlot(@Nullable Boolean isSalonTopScreenSlot);

   public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);
}
