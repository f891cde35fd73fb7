/*
 * Serializable holder for a list of StyleWrapper<DataIconStyles> entries, encoded under a fixed
 * serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataIconElements")
data class DataIconElements(
    val own: List<StyleWrapper<DataIconStyles>>
)
