/*
 * Serializable image element: url is required, while alt, title and styles default to null;
 * Predicates types the conditions of the style transitions.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticImageModel")
data class StaticImageModel<Predicates>(
  val styles: LayoutStyle<
    StaticImageElements,
    ConditionalStyleTransition<StaticImageStyleValue, Predicates>
  >? = null,
  val alt: String? = null,
  val title: String? = null,
  val url: ImageUrl
)
