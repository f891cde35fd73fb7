/*
 * Single-method test deciding whether a given Ktor ContentType is accepted.
 */
package unnamed;

import io.ktor.http.ContentType;

public interface FilterPredicate {
    boolean accept(ContentType contentType);
}
