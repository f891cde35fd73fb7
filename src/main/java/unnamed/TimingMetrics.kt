/*
 * Serializable named timing with a Long value, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.timings.TimingMetrics")
data class TimingMetrics (
    val name: String,
    val value: Long
)
