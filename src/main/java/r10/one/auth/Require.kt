/*
 * Serializable requirement naming claims and factors, both sets defaulting to null.
 */
package r10.one.auth

import kotlinx.serialization.Serializable

@Serializable
class Require(
    val claims: Set<String>? = null,
    val factors: Set<String>? = null
)
