/*
 * Serializable set of optional background, border, dimension, flex-child and spacing styles. Two
 * instances are equal only when all five fields are equal, and hashCode folds in the same five
 * fields so that equal instances hash alike.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticImageStyles")
class StaticImageStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStyle2? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStyle? = null
): Any() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticImageStyles) return false
        if (this.background != other.background) return false
        if (this.border != other.border) return false
        if (this.dimension != other.dimension) return false
        if (this.flexChild != other.flexChild) return false
        if (this.spacing != other.spacing) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int
        result = (this.background?.hashCode() ?: 0)
        // Each step multiplies by 31 before adding the next field, so field order matters, and
        // null fields add 0. For example, with only spacing set the result is just spacing's hash.
        result = 31 * result + (this.border?.hashCode() ?: 0)
        result = 31 * result + (this.dimension?.hashCode() ?: 0)
        result = 31 * result + (this.flexChild?.hashCode() ?: 0)
        result = 31 * result + (this.spacing?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StaticImageStyles(background=${this.background}, border=${this.border}, dimension=${this.dimension}, flexChild=${this.flexChild}, spacing=${this.spacing})"
    }
}
