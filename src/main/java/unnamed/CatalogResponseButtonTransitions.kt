package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the transitions definition for a button element.
 *
 * @property own The button's own transitions, or null when absent.
 */
@Serializable
@SerialName("com.raltetia.network.model.CatalogResponseButtonTransitions")
data class CatalogResponseButtonTransitions(
   val own: ButtonElementSerializers? = null
)
