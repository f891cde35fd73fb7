package unnamed;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() and compareTo.
 */
public enum ReservationStatus2 {

    RESERVED,

    CANCELLED,

    UNKNOWN;

}
