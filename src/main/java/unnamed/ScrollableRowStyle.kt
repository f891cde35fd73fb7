/*
 * Groups the optional style sections of a scrollable row into one serializable value.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so serialized input may leave out any section.
 */
@Serializable
@SerialName("com.raltetia.network.model.ScrollableRowStyle")
data class ScrollableRowStyle(
    val container: ContainerStyle? = null,
    val background: BackgroundStyle? = null,
    val border: BorderStyle? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStyle? = null,
)
