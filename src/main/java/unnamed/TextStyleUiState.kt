/*
 * Holds display text together with its style, transform and line limit.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

data class TextStyleUiState(
    val textStyle: TextStyle,
    val value: String,
    val textTransform: TextTransform,
    val lineLimit: Int
)
