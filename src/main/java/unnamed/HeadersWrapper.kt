/*
 * Presents a name-to-values map as case-insensitive Ktor Headers, and toString prints its entries.
 */
package unnamed

import io.ktor.http.Headers as Headers3
import io.ktor.util.StringValuesImpl as HeadersBase

class HeadersWrapper(values: Map<String, List<String>>) : HeadersBase(caseInsensitiveName = true, values), Headers3 {
    override fun toString(): String = "Headers ${entries()}"
}
