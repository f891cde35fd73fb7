/*
 * Wraps System.currentTimeMillis in an instance method, returning wall-clock milliseconds since
 * the Unix epoch.
 */
package unnamed;

public final class TimeSource2 {
    public final long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
