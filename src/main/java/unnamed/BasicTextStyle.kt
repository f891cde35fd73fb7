/*
 * Serializable text style made of optional dimension, flex-child, spacing, background and text
 * parts, each defaulting to null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BasicTextStyle")
data class BasicTextStyle(
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStyle? = null,
    val background: BackgroundStyle? = null,
    val text: TextStylingProperties? = null,
)
