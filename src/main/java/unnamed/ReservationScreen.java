/*
 * View contract that supplies an attribute map, opens a calendar event for a start and end time,
 * opens the reservation details and tracks a page view.
 */
package unnamed;

import java.util.Calendar;
import java.util.Map;

public interface ReservationScreen {
   Map<String, String> getRoktAttributes();

   void openGoogleCalendar(String title, Calendar start, Calendar end, String location, String description);

   void openReservationDetails();

   void trackPageViewEvent();
}
