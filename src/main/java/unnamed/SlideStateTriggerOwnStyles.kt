/*
 * Holds the same six optional style groups as CreativeResponseStyles, under its own serial name.
 * Each defaults to null, so decoding tolerates missing keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.SlideStateTriggerOwnStyles")
data class SlideStateTriggerOwnStyles(
    val container: ContainerStyle? = null,
    val background: BackgroundStyle? = null,
    val border: BorderStyle? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStyle? = null,
)
