/*
 * Serializable value holding a slot's instance GUID and token, plus an optional offer and layout
 * variant. The serial name fixes the type identifier apart from the Kotlin class name, and each
 * field has an explicit serial key. Offer and layoutVariant default to null, so input may omit
 * them.
 */
package unnamed

import com.raltetia.modelmapper.model.NetworkOfferLayout
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkSlotLayoutV2")
class NetworkSlotLayout2(
    @SerialName("instanceGuid") val instanceGuid: String,
    @SerialName("token") val token: String,
    @SerialName("offer") val offer: NetworkOfferLayout? = null,
    @SerialName("layoutVariant") val layoutVariant: LayoutVariant? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkSlotLayout2){
            return false
        }

        return instanceGuid == other.instanceGuid &&
                token == other.token &&
                offer == other.offer &&
                layoutVariant == other.layoutVariant
    }

    /**
     * Hashes the same four fields that equals compares, with multiplier 31 and null counted as 0,
     * so equal objects always hash equally.
     */
    override fun hashCode(): Int {
        var result = instanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + (offer?.hashCode() ?: 0)
        result = 31 * result + (layoutVariant?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text uses the serial-name form of the type rather than the Kotlin class name.
        return "NetworkSlotLayoutV2(instanceGuid=$instanceGuid, token=$token, offer=$offer, layoutVariant=$layoutVariant)"
    }
}
