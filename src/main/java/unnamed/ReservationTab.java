/*
 * Two-valued choice between an upcoming tab and a history tab for reservations.
 */
package unnamed;

public enum ReservationTab {

  UPCOMING,

  HISTORY

}
