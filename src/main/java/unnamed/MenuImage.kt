package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

/**
 * A menu's square picture; a menu that cannot be chosen shows it faded.
 */
@Composable
fun MenuImage(imageUrl: String, isDisable: Boolean) {
    Image(
        painter = rememberAsyncImagePainter(imageUrl),
        contentDescription = null,
        modifier = Modifier
            .size(64.dp)
            .alpha(if (isDisable) 0.5f else 1f),
        contentScale = ContentScale.Crop
    )
}
