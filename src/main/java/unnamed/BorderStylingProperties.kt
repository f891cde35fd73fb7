/*
 * Holds optional border styling values for kotlinx serialization; each field defaults to null, so
 * JSON lacking a field still decodes.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BorderStylingProperties")
@Suppress("PropertyNaming")
data class BorderStylingProperties(
        val borderRadius: Float? = null,
        val borderColor: BorderColor? = null,
        val borderWidth: String? = null,
        val borderStyle: BorderStyle3? = null)
