/*
 * Describes bottom sheet styling as six optional groups; each defaults to null, so input may leave
 * out any group.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the fixed name given here, not the Kotlin class name.
 */
@Serializable
@SerialName("com.raltetia.network.model.BottomSheetStyles")
public data class BottomSheetStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStyle? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStyle? = null
)
