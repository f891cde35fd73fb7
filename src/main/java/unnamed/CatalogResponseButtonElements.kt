package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Button elements of a catalog response, each a [StyleWrapper] of [ButtonElementSerializers].
 */
@Serializable
@SerialName("com.raltetia.network.model.CatalogResponseButtonElements")
data class CatalogResponseButtonElements(
    val own: List<StyleWrapper<ButtonElementSerializers>>
)
