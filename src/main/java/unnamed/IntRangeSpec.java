/*
 * Final integer range whose start and end are handled by IntBounds; it is also typed as a
 * BoundedRange.
 */
package unnamed;

public final class IntRangeSpec extends IntBounds implements BoundedRange {
    public IntRangeSpec(int start, int end) {
        super(start, end);
    }
}
