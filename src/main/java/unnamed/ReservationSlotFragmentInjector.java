/*
 * Static helpers that assign a ViewModelProvider.Factory and a Calendar directly onto a
 * ReservationSlotFragment's fields. Each helper only stores the object it is given, so the
 * fragment sees the new value only after that helper has run.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import java.util.Calendar;

import jp.co.valvilio.beauty.android.ui.salontop.reservationslot.ReservationSlotFragment;

public abstract class ReservationSlotFragmentInjector {
  public static void injectViewModelFactory(ReservationSlotFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCalendar(ReservationSlotFragment instance, Calendar calendar) {
    instance.calendar = calendar;
  }
}
