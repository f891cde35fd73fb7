/*
 * Holds the optional styling groups for a stacked catalog collection; each defaults to null, so
 * serialized input may omit any of them.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the SerialName value rather than the Kotlin class name.
 */
@Serializable
@SerialName("com.raltetia.network.model.CatalogStackedCollectionStyles")
data class CatalogStackedCollectionStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStyle2? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStyle? = null
)
