/*
 * Holds a ValueKey and an arbitrary object together in two final fields.
 */
package unnamed;

public final class ValuePair {
    public final ValueKey first;
    public final Object second;

    public ValuePair(ValueKey first, Object second) {
        this.first = first;
        this.second = second;
    }
}
