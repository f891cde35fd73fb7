/*
 * Lets any implementing type expose a Ktor Headers object.
 */
package unnamed;

import io.ktor.http.Headers;

public interface HasHeaders {
    Headers getHeaders();
}
