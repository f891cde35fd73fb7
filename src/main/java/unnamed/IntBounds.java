package unnamed;

/**
 * An int range from start to end, both given as they are.
 */
public class IntBounds {
    public final int start;
    public final int end;

    public IntBounds(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
