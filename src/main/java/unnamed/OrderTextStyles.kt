package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The points screen's name for the normal text style, read as a property. */
object OrderTextStyles {
    val textStyleNormal: TextStyle
        @Composable get() = unnamed.textStyleNormal()
}
