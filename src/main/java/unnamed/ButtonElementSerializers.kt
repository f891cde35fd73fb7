/*
 * Groups a button's optional style settings into one serializable value, where each styling aspect
 * may be present or absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded under the serial name rather than the class name; omitted keys decode to null through
 * the defaults.
 */
@Serializable
@SerialName("com.raltetia.network.model.CatalogResponseButtonStyles")
data class ButtonElementSerializers(
    val container: ContainerStyle? = null,
    val background: BackgroundStyle? = null,
    val border: BorderStyle? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStyle? = null
) {
    // Reports the serial model name rather than the Kotlin class name
    override fun toString(): String =
        "CatalogResponseButtonStyles(container=$container, background=$background, border=$border, dimension=$dimension, flexChild=$flexChild, spacing=$spacing)"
}
