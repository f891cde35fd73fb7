/*
 * IOException meaning the device is offline, with a shared INSTANCE; equals treats all
 * OfflineException objects as equal, and the constant hashCode is consistent with that.
 */
package unnamed;

import java.io.IOException;

public final class OfflineException extends IOException {

    public static final OfflineException INSTANCE = new OfflineException();

    public OfflineException() {
        super("The device is offline");
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineException)) return false;
        return true;
    }

    @Override public int hashCode() {
        return -155984151;
    }

    /**
     * Returns only the class name, without the message that Throwable's default format would
     * append.
     */
    @Override public String toString() {
        return "OfflineException";
    }
}
