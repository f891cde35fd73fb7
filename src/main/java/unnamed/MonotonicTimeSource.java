/*
 * Time source that reads the JVM's nanoTime counter.
 */
package unnamed;

public final class MonotonicTimeSource extends TimeSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    @Override
    public long getTimestamp() {
        return System.nanoTime();
    }
}
