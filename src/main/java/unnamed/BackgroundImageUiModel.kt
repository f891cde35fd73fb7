package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/**
 * Groups the image source with the Compose alignment and content scale used for drawing it.
 */
data class BackgroundImageUiModel(
    val url: ThemeColorUiModel,
    val position: Alignment,
    //region: doc scaleType
    /**
     * scale of the background image view
     */
    //endregion
    val scaleType: ContentScale  ,
)
