/*
 * A CancellationException subtype that carries only a message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    public CancelledException(String msg) {
        super(msg);
    }
}
