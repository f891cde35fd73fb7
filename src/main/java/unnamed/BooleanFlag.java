/*
 * Immutable holder of one boolean, read through the field or getValue.
 */
package unnamed;

public class BooleanFlag {
    public final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
