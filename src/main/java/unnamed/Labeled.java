package unnamed;

/**
 * Subclasses supply a display label through label().
 */
public abstract class Labeled {

    /**
     * Gets the label.
     */
    public abstract String label();
}
