package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One name and value of an event's attributes or metadata as sent to the API.
 */
@Serializable
@SerialName("com.raltetia.network.model.event.KeyValue")
data class KeyValue(
    val name: String,
    val value: String,
)
