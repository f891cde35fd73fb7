/*
 * Error subclass that only passes a message and a cause on to Error.
 */
package unnamed;

public final class InitializationError extends Error {
	public InitializationError(String message, Throwable cause) {
		super(message, cause);
	}
}
