/*
 * Models a width in one of three serializable forms, with each variant's serial name tagging it in
 * encoded data.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DimensionWidthValue")
public sealed class DimensionWidthValue {

    @Serializable
    @SerialName("fit")
    public data class Fit(val value: ContentSizing) : DimensionWidthValue()

    /**
     * Fixed and Percentage both hold a bare Float, so once encoded only the serial name tells them
     * apart.
     */
    @Serializable
    @SerialName("fixed")
    public data class Fixed(val value: Float) : DimensionWidthValue()

    @Serializable
    @SerialName("percentage")
    public data class Percentage(val value: Float) : DimensionWidthValue()
}
