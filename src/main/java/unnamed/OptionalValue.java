package unnamed;

/**
 * Optional under another name: OptionalValue.Present is Optional.Present.
 */
public abstract class OptionalValue extends Optional<Object> {

    private OptionalValue() {
    }
}
