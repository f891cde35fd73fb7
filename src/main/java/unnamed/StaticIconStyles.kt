/*
 * Holds the optional style groups for a static icon, each null by default, serialized under a
 * fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticIconStyles")
public data class StaticIconStyles(
    val text: TextStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStyle? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStyle? = null
)
