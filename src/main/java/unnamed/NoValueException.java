/*
 * An error raised when an optional holds no value, built with a fixed message.
 */
package unnamed;

public final class NoValueException extends ApiError {

    public NoValueException() {
        super("The optional doesn't have a value", null, 2, null);
    }
}
