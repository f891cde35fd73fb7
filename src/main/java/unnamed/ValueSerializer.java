/*
 * Turns a value into a string, with Coil request Options as context.
 */
package unnamed;

import coil.request.Options;

public interface ValueSerializer {
   String serialize(Object value, Options context);
}
