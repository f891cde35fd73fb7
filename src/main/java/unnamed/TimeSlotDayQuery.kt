package unnamed

/**
 * The data classes TypenameAdapter2 reads an availability entry into; the query's document is not
 * in the tree.
 */
class TimeSlotDayQuery {
    /** One availabilities entry: its typename and the day's time slot availability. */
    class Entry(@JvmField val typename: String, timeSlotDay: TimeSlotDay) {
        @JvmField val timeSlotDay: JsonValue = timeSlotDay as JsonValue
    }
}
