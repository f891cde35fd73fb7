/*
 * Holds a header value and its parameters, taking quality from the q parameter.
 */
package unnamed

import io.ktor.http.HeaderValueParam as Parameter

data class HeaderValue(val value: String, val params: List<Parameter>) {

    /**
     * q=0.5 gives 0.5, while q=1.5, a missing q or a value that is not a number gives 1.0.
     */
    val quality: Double = params.firstOrNull { it.name == "q" }?.value?.toDoubleOrNull()?.takeIf { it in 0.0..1.0 }
        ?: 1.0
}
