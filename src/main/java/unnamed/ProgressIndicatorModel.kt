/*
 * Describes a serializable progress indicator: a required indicator string plus optional styles,
 * start position and accessibility flag, which default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name unchanged if this class is renamed or moved.
 */
@Serializable
@SerialName("com.raltetia.network.model.ProgressIndicatorModel")
data class ProgressIndicatorModel<Predicates>(val styles: LayoutStyle<ProgressIndicatorElements, ConditionalStyleTransition<ProgressIndicatorTransitions, Predicates>>? = null,
                                              val indicator: String,
                                              val startPosition: Int? = null,
                                              val accessibilityHidden: Boolean? = null)
