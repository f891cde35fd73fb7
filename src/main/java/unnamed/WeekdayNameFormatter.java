package unnamed;

/**
 * Formats the day of the week as a name taken from a fixed array.
 */
public class WeekdayNameFormatter implements TextFormatter {

    /**
     * Always exactly 7 names. The caller's array is stored without a copy, so later changes to it
     * show through here.
     */
    public final CharSequence[] names;

    /**
     * Takes an array containing individual display names for
     * the days of the week. The array must contain 7 elements;
     * day 1 maps to the first element.
     *
     * @param names An array of {@link CharSequence} names
     * @throws IllegalArgumentException if {@code names} is null or not the expected length.
     */
    public WeekdayNameFormatter(CharSequence[] names) {
        if (names == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        if (names.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        this.names = names;
    }

    @Override
    public CharSequence format(int dayOfWeek) {
        // Days 1 through 7 map to indices 0 through 6; for example, 1 gives names[0]. Any other
        // value throws ArrayIndexOutOfBoundsException.
        return names[dayOfWeek - 1];
    }
}
