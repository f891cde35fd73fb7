/*
 * A serializable image reference with a required key and optional conditional styles, generic over
 * the predicate type.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataImageModel")
data class DataImageModel<Predicates>(
    val styles: ConditionalStyles<ImageStyleElements, StyleEntry<ImageStyleValue, Predicates>>? = null,
    val imageKey: String
)
