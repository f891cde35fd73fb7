/*
 * Static wrapper returning the current wall-clock time in milliseconds since the Unix epoch.
 */
package unnamed;

public abstract class Clock2 {
    public static final long currentMillis() {
        return System.currentTimeMillis();
    }
}
