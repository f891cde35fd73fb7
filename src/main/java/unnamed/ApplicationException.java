package unnamed;

/**
 * Abstract checked exception base that only carries a message for its subclasses.
 */
public abstract class ApplicationException extends Exception {
    public ApplicationException(String message) {
        super(message);
    }
}
