/*
 * Serializable holder of a list of style-wrapped column styles, written under an explicit serial
 * name instead of the class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ColumnElements")
data class ColumnElements(
    val own: List<StyleWrapper<ColumnStyle>>
) {

}
