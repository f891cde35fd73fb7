/*
 * Serializable enum of domain state keys whose one constant, OfferComplete, carries an identical
 * wire string.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DomainStateKey")
enum class DomainStateKey(val string: String) {
    @SerialName("offerComplete")
    OfferComplete("offerComplete")
}
