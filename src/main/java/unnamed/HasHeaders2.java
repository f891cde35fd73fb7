/*
 * Exposes a Ktor HeadersBuilder so callers can read and add headers.
 */
package unnamed;

import io.ktor.http.HeadersBuilder;

public interface HasHeaders2 {
    HeadersBuilder getHeaders();
}
