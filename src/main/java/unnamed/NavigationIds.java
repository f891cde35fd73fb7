package unnamed;

/**
 * Re-exports three string resource ids from R as plain static constants.
 */
public abstract class NavigationIds {
    public static final int calendar = R.string.calendar;
    public static final int next = R.string.next;
    public static final int previous = R.string.previous;
}
