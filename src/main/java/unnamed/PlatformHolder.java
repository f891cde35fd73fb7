/*
 * Holds one process-wide PlatformHolder, chosen when the class initialises. When AndroidDetector
 * reports a main looper, it holds the result of createAndroidComponents; otherwise it holds null.
 * Each instance carries a Logger2 and a Registry.
 */
package unnamed;

public abstract class PlatformHolder {

    public static final PlatformHolder platform;

    static {
        if (AndroidDetector.isMainLooperAvailable()) {
            platform = AndroidDetector.createAndroidComponents();
        } else {
            platform = null;
        }
    }

    public final Logger2 primary;

    public final Registry secondary;

    public PlatformHolder(Logger2 primary, Registry secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static boolean isPresent() {
        return platform != null;
    }

    public static PlatformHolder get() {
        return platform;
    }
}
