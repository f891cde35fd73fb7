package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * The container a layout's components resolve their services (such as the image loader) from.
 */
val LocalLayoutComponent = staticCompositionLocalOf<ComponentContainer> { ComponentContainer() }

/**
 * Draws the image [imageRequest] loads with [imageLoader]; [onError] is told when it fails.
 */
@Composable
fun CoilImage(
    imageLoader: ImageLoader,
    imageRequest: ImageRequest,
    modifier: Modifier,
    contentDescription: String?,
    onError: () -> Unit,
) {
    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        onError = { onError() },
    )
}
