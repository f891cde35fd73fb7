/*
 * Decides whether to show a rating prompt by reading and writing counters on the preference object
 * from PreferenceProvider. updateRatingPrompt starts a new window with count 1 on first use or
 * once a year has passed since the window start. Otherwise it returns true and raises the count
 * only while the count is below 3 and the stored date differs from today's value.
 */
package unnamed

class RatingPromptManager(
    private val preferenceDataSource: PreferenceProvider
) {

    fun getRatingPreference() = preferenceDataSource.getRatingPreference()

    fun isFirstLaunch(firstReservationDateOfYear: Long, ratingCount: Int): Boolean {
        return firstReservationDateOfYear == 0L && ratingCount == 0
    }

    fun markFirstReservation(): Boolean {
        val firstReservation = getRatingPreference().firstTimeReservation
        if (firstReservation == 0L) {
            getRatingPreference().firstTimeReservation = DateUtils.getCurrentDateInMillis()
            // A timestamp is written only while firstTimeReservation is still 0. The result is
            // true only when that happens and no yearly window has started yet.
            return getRatingPreference().firstReservationDateOfYear <= 0
        }
        return false
    }

    fun updateRatingPrompt(): Boolean {
        val ratingCount = getRatingPreference().ratingCount
        val firstReservationDateOfYear = getRatingPreference().firstReservationDateOfYear
        val lastReservationDate = getRatingPreference().lastReservationDate
        val today = DateUtils.getCurrentDateInMillis()

        val isOneYearPassed = isOneYearPassed(firstReservationDateOfYear, today)
        val isRatingThresholdMet = ratingCount >= 3

        // Example: count 2, window under a year old, stored date not today: the date is saved, the
        // count becomes 3 and the result is true. Later calls return false until a year has
        // passed.
        return if (isFirstLaunch(firstReservationDateOfYear, ratingCount) || isOneYearPassed) {
            getRatingPreference().firstReservationDateOfYear = today
            getRatingPreference().lastReservationDate = today
            getRatingPreference().ratingCount = 1
            true
        } else if (isRatingThresholdMet || lastReservationDate == today) {
            false
        } else {
            getRatingPreference().lastReservationDate = today
            getRatingPreference().ratingCount = ratingCount + 1
            true
        }
    }

    fun isOneYearPassed(firstReservationDate: Long, currentDate: Long): Boolean {
        // The boundary is inclusive, so exactly one year after the window start already counts as
        // passed.
        return currentDate >= firstReservationDate + UiHelper.ONE_YEAR_VALUE_IN_MILLIS
    }

}
