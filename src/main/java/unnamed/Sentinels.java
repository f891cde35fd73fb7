package unnamed;

public abstract class Sentinels {
    /**
     * A unique identity marker. Compare it with ==, since no other object is equal to it.
     */
    public static final Object sentinel = new Object();

    public static final Object getSentinel() {
        return sentinel;
    }
}
