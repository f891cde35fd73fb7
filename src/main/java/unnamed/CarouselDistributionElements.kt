/*
 * Serializable model wrapping one list of styling blocks keyed by carousel element type. Its
 * equality, hash and string form come only from that list.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CarouselDistributionElements")
class CarouselDistributionElements(
  val own: List<StatelessStylingBlock<CarouselElementType>>
) {
  companion object {}

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CarouselDistributionElements) return false
    // List equality compares elements pairwise in order, so the same blocks in a different order
    // make the objects unequal.
    if (own != other.own) return false
    return true
  }

  override fun hashCode(): Int {
    return own.hashCode()
  }

  override fun toString(): String {
    return "CarouselDistributionElements(own=$own)"
  }
}
