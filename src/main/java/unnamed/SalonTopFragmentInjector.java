/*
 * Injection helper that writes the given Calendar into the fragment's calendar field.
 */
package unnamed;

import java.util.Calendar;

import jp.co.valvilio.beauty.android.ui.salontop.top.SalonTopFragment;

public abstract class SalonTopFragmentInjector {
   public static void injectCalendar(SalonTopFragment fragment, Calendar calendar) {
      fragment.calendar = calendar;
   }
}
