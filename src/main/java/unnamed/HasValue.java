package unnamed;

/**
 * Joins HasIndex and HasName and adds an int value.
 */
public interface HasValue extends HasIndex, HasName {
    int getValue();
}
