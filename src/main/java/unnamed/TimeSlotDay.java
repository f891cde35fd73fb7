package unnamed;

/**
 * One day's TimeSlotAvailabilityFragment (JsonValue) as the availability entries of
 * TimeSlotDayQuery name it.
 */
public interface TimeSlotDay {
}
