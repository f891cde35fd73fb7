/*
 * Serializable style set for an image, in which every part is optional: background, border,
 * dimension, flex-child and spacing styles. Its equals, hashCode and toString all compare or print
 * by value over those five fields.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataImageStyles")
class DataImageStyles(
    @Serializable val background: BackgroundStylingProperties? = null,
    @Serializable val border: BorderStyle? = null,
    @Serializable val dimension: DimensionStyle? = null,
    @Serializable val flexChild: FlexChildStyle? = null,
    @Serializable val spacing: SpacingStyle? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so the is check matches only DataImageStyles itself.
        if (other !is DataImageStyles) return false

        if (background != other.background) return false
        if (border != other.border) return false
        if (dimension != other.dimension) return false
        if (flexChild != other.flexChild) return false
        if (spacing != other.spacing) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null reference gives 0, so an instance with all five fields null
        // hashes to 0.
        var result = background.hashCode()
        result = 31 * result + border.hashCode()
        result = 31 * result + dimension.hashCode()
        result = 31 * result + flexChild.hashCode()
        result = 31 * result + spacing.hashCode()
        return result
    }

    override fun toString(): String = "DataImageStyles(background=$background," +
        " border=$border," +
        " dimension=$dimension," +
        " flexChild=$flexChild," +
        " spacing=$spacing)"
}
