/*
 * Models a size as either a fixed value or a percentage, serialized polymorphically under the
 * serial names given.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.PeekThroughSize")
sealed class PeekThroughSize {
    @Serializable
    @SerialName("Fixed")
    data class FixedSize(val value: Float) : PeekThroughSize() {
        /**
         * Prints the serial name rather than the class name.
         */
        override fun toString(): String = "Fixed(value=$value)"
    }
    @Serializable
    @SerialName("Percentage")
    data class PercentageSize(val value: Float) : PeekThroughSize() {
        override fun toString(): String = "Percentage(value=$value)"
    }
}
