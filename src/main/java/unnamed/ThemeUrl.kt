/*
 * Serializable light and dark theme URLs, where a missing dark value decodes as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ThemeUrl")
data class ThemeUrl(
    val light: String,
    val dark: String? = null,
)
