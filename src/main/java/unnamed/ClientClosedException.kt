/*
 * Thrown when a closed client is used; it keeps any underlying cause.
 */
package unnamed

public class ClientClosedException(
    public override val cause: Throwable? = null
) : IllegalStateException("Client already closed")
