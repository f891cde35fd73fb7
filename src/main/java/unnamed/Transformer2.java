/*
 * Declares one transform that takes any object plus coil request Options.
 */
package unnamed;

import coil.request.Options;

public interface Transformer2 {
    Object transform(Object object, Options ctx);
}
