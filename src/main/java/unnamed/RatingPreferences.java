/*
 * Stores rating-prompt bookkeeping in its own shared-preferences file: three reservation
 * timestamps as longs and an event counter as an int. Each getter returns 0 when its key was never
 * written. Each setter writes one key through the base class's editor with apply, which saves to
 * disk in the background and reports no failure.
 */
package unnamed;

import android.content.Context;

public class RatingPreferences extends BasePreference {

    /**
     * Handed to the base class through getPrefFileName to choose the file.
     */
    private static final String PREF_FILE_NAME = "pref_rating_info";

    private static final String KEY_FIRST_RESERVATION_DATE = "key_first_reservation_date";
    private static final String KEY_LAST_RESERVATION_DATE = "key_last_reservation_date";
    /**
     * This key string does not match the constant's name; changing it would leave values saved
     * under the old key unread.
     */
    private static final String KEY_FIRST_TIME_RESERVATION = "key_first_time_reservation_date";
    private static final String KEY_RATING_EVENT_COUNT = "key_rating_event_count";

    public RatingPreferences(Context context) {
        super(context);
    }

    @Override
    public String getPrefFileName() {
        return PREF_FILE_NAME;
    }

    public long getFirstReservationDateOfYear() {
        return getSharedPreference().getLong(KEY_FIRST_RESERVATION_DATE, 0L);
    }

    public void setFirstReservationDateOfYear(long value) {
        getEditor().putLong(KEY_FIRST_RESERVATION_DATE, value).apply();
    }

    public long getLastReservationDate() {
        return getSharedPreference().getLong(KEY_LAST_RESERVATION_DATE, 0L);
    }

    public void setLastReservationDate(long value) {
        getEditor().putLong(KEY_LAST_RESERVATION_DATE, value).apply();
    }

    public long getFirstTimeReservation() {
        return getSharedPreference().getLong(KEY_FIRST_TIME_RESERVATION, 0L);
    }

    public void setFirstTimeReservation(long value) {
        getEditor().putLong(KEY_FIRST_TIME_RESERVATION, value).apply();
    }

    public int getRatingCount() {
        return getSharedPreference().getInt(KEY_RATING_EVENT_COUNT, 0);
    }

    /**
     * Stores the given value as is; to count an event, read the count, add one and store it.
     */
    public void setRatingCount(int value) {
        getEditor().putInt(KEY_RATING_EVENT_COUNT, value).apply();
    }
}
