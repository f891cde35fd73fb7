/*
 * Describes a named static icon with an optional description and optional conditional styles whose
 * entries carry the Predicates type.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticIconModel")
data class StaticIconModel<Predicates>(
    val styles: ConditionalStyles<StaticIconElements, StyleEntry<StaticIconStyleValue, Predicates>>? = null,

    val name: String,
    val description: String? = null
)
