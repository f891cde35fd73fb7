/*
 * Builds display text for a selected date by reformatting it through DateUtils and appending a
 * fixed suffix.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import unnamed.DateUtils

fun ReservationSelectedDate.getSelectedTime(): String {
    // Date and time are joined with no separator, so dateTimeInputFormat has to match the two
    // strings back to back.
    return DateUtils.convertDateTimeToRequiredFormat(
        date + time,
        DateUtils.dateTimeInputFormat,
        DateUtils.timeOutputFormat
    ) + " \u301c"
}
