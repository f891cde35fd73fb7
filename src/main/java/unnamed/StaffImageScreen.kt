/*
 * Shows an image from a URL in a square area as tall as the screen is wide, framed by thin
 * dividers along the top and bottom. A ConstraintLayout centres a Box holding the image and pins
 * the two dividers to its edges with the shared constraint objects. Coil loads the image at its
 * original size with a crossfade, using the app-wide loader, and the painter's state picks what is
 * drawn. A missing URL or a failed load shows the NoImageScreen placeholder at the same height,
 * while a load still in progress draws nothing.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

@Composable
fun StaffImageScreen(imageUrl: String?) {
    // Square area: the height follows the screen width
    val screenHeight = LocalConfiguration.current.screenWidthDp.dp

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(screenHeight)
    ) {
        // There is one reference for each child, and each constrainAs call below binds one of
        // them.
        val (topDivider, image, bottomDivider) = createRefs()

        // Image display with a fallback
        Box(modifier = Modifier.constrainAs(image) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, contentAlignment = Alignment.TopStart) {
            // An empty string is treated like null, so no request is made for it.
            if (!imageUrl.isNullOrEmpty()) {
                val painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).data(data = imageUrl)
                        .apply {
                            crossfade(true)
                            // ORIGINAL asks for the full-resolution image rather than one sized to
                            // the view; ContentScale.Fit then fits it inside the square.
                            size(coil.size.Size.ORIGINAL)
                        }.build(),
                    imageLoader = CoilSingleton.getImageLoader(LocalContext.current)
                )
                // Reading the state recomposes this block as the load moves on; the Loading and
                // Empty states reach the else branch and leave the box blank.
                when (painter.state) {

                    is AsyncImagePainter.State.Success -> {
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(screenHeight),
                            contentScale = ContentScale.Fit
                        )
                    }

                    is AsyncImagePainter.State.Error -> {
                        NoImageScreen(height = screenHeight)
                    }

                    else -> {}
                }
            } else {
                // Fallback image for a null or empty URL
                NoImageScreen(height = screenHeight)
            }
        }

        // Top and Bottom Dividers
        Divider(
            modifier = Modifier.constrainAs(topDivider, TopDividerConstraints),
            thickness = width_1dp,
            color = grey_EBEBEBEB
        )
        Divider(
            modifier = Modifier.constrainAs(bottomDivider, BottomDividerConstraints),
            thickness = width_1dp,
            color = grey_EBEBEBEB
        )
    }
}
