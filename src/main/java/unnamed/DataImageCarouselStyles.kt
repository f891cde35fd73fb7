/*
 * Groups the optional style settings for an image carousel under a fixed serial name; each
 * defaults to null, so fields missing from serialized input decode as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataImageCarouselStyles")
data class DataImageCarouselStyles(

    val container: ContainerStylingProperties? = null,

    val background: BackgroundStylingProperties? = null,

    val border: BorderStyle? = null,

    val dimension: DimensionStyle? = null,

    val flexChild: FlexChildStyle? = null,

    val spacing: SpacingStyle? = null,

)
