package unnamed;

/**
 * Default settings that are either enabled or not.
 */
public class Defaults {
    public final boolean enabled;

    public Defaults(boolean enabled) {
        this.enabled = enabled;
    }
}
