/*
 * Loads an image from a URL with the context's Coil image loader and draws it at full width
 * between vertical paddings once loading succeeds. The painter is remembered across
 * recompositions, and its state decides what is drawn.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size

/**
 * Shows the image of a message once it has been loaded.
 *
 * @param imageUrl The image URL to be loaded.
 */
@Composable
fun MessageImageScreen(
    imageUrl: String
) {
    // Size.ORIGINAL requests the image at its source dimensions, and crossfade is enabled for when
    // it appears.
    val imagePainter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .scale(Scale.FILL)
            .size(Size.ORIGINAL)
            .build(),
        imageLoader = LocalContext.current.imageLoader
    )

    // Loading, empty and error states emit nothing, so the screen takes no space until success.
    when (imagePainter.state) {
        is AsyncImagePainter.State.Success -> {
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = padding_8dp,
                        bottom = padding_16dp
                    ),
                contentScale = ContentScale.FillWidth
            )
        }
        else -> {}
    }
}
