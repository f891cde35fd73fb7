/*
 * Serializable rich-text styling, with its own styles and optional inline link styles.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Since link defaults to null, payloads without it still decode.
 */
@Serializable
@SerialName("com.raltetia.network.model.RichTextElements")
data class RichTextElements(
    val own: List<StyleWrapper<RichTextStyle>>,
    val link: List<StyleWrapper<InLineTextStyle>>? = null
)
