/*
 * Groups the optional style parts of a data icon into one serializable value, with every part
 * defaulting to null so any part can be absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataIconStyles")
public data class DataIconStyles(
    val text: TextStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStyle? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStyle2? = null
)
