/*
 * Holds optional alignment and effect settings for a z-stack container; each defaults to null, so
 * fields absent from serialized input decode as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ZStackContainerStylingProperties")
data class ZStackContainerStylingProperties(

	// Alignment properties
	val justifyContent: FlexJustification? = null,
	val alignItems: FlexAlignment? = null,

	// Effects
	val shadow: ShadowConfig? = null,
	val overflow: Overflow? = null,
	val blur: Float? = null,
)
