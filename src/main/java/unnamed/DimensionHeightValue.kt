/*
 * Describes a height as one of three serializable variants, where each subclass's SerialName is
 * the tag kotlinx.serialization writes and reads to pick the variant.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "com.raltetia.network.model.DimensionHeightValue")
public sealed class DimensionHeightValue {

    /**
     * Percentage and Fixed both hold a bare Float, so only the serial tag tells them apart.
     */
    @Serializable
    @SerialName(value = "percentage")
    public data class Percentage(val value: Float) : DimensionHeightValue()

    @Serializable
    @SerialName(value = "fixed")
    public data class Fixed(val value: Float) : DimensionHeightValue()

    @Serializable
    @SerialName(value = "fit")
    public data class Fit(val value: DimensionHeightFitValue) : DimensionHeightValue()
}
