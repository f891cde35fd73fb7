/*
 * Callback contract for actions a reservation screen triggers: page-view tracking, error and toast
 * messages, posting a review, opening the salon top or map, booking again, dialing a number and
 * adding a calendar event.
 */
package unnamed;

import java.util.List;

public interface ReservationRouter {

    public void trackPageViewEvent();

    public void showFavouriteErrorMessage();

    public void postReview(String string);

    public void openSalonTop(int n, String string);

    public void openSalonMap(int n, String string, String string2, String string3, String string4, String string5, List list, List list2);

    public void reserveAgain(int n, String string, String string2);

    public void openPhoneDialer(String string);

    public void showReservationToast(ReservationError reservationError);

    public void openGoogleCalendar(String string, String string2, String string3, String string4, String string5, String string6);
}
