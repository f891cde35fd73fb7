/*
 * Marks a type as a Closeable resource without adding methods, so close() and its IOException come
 * straight from java.io.Closeable.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}
