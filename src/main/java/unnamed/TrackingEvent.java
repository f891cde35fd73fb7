/*
 * Tracking events, each paired with a fixed int code from 0 to 5 in declaration order, read
 * through getValue.
 */
package unnamed;

public enum TrackingEvent {
    FAQ_CLICK(0),
    NEXT_PAGE_DATA_LOAD(1),
    SORT_RAT_CLICK(2),
    FILTER_RAT_CLICK(3),
    RETRY_CLICK(4),
    PAGE_VISIT(5);

    private final int value;

    TrackingEvent(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
