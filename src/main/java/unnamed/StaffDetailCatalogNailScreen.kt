/*
 * Draws a white, square-cornered card for one staff catalogue entry: an image area of fixed width
 * and height above the entry's name. Tapping anywhere on the card calls onClick through
 * onSafeClick. An empty image string shows the default staff drawable at once. Otherwise Coil
 * loads the image with the shared loader, and the painter's current state picks what to draw: the
 * image on success, the default drawable on error, and nothing while loading.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import jp.co.valvilio.beauty.android.domain.model.StaffCatalogue

@Composable
fun StaffDetailCatalogNailScreen(
    catalogue: StaffCatalogue,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier.onSafeClick(onClick),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = AppColors.white)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.margin_8dp),
            horizontalAlignment = Alignment.Start
        ) {
            val configuration = LocalConfiguration.current
            Box(
                modifier = Modifier
                    .height(Dimens.height_109dp)
                    .width(Dimens.width_150dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Only an exact empty string skips loading. A blank or unreachable value goes to
                // Coil and shows the default drawable only after the request reaches the Error
                // state.
                if (catalogue.image.isEmpty()) {
                    Image(
                        painter = painterResource(R.drawable.ic_default_staff_detail),
                        contentDescription = null,
                        modifier = Modifier
                            .height(Dimens.height_109dp)
                            .width(Dimens.width_150dp),
                        contentScale = ContentScale.FillWidth
                    )
                } else {
                    // The painter is remembered across recompositions. Each change of its state
                    // recomposes this block, so the when below moves from empty to image or
                    // fallback.
                    val painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current).data(
                            data = catalogue.image
                        ).apply(block = fun ImageRequest.Builder.() {
                            // Crossfade fades the loaded image in when the Success branch first
                            // draws it.
                            crossfade(true)
                            // The request asks for the image at its original pixel size, not the
                            // box size. FillWidth then scales it to the box width, and content
                            // that overflows the box height may not be shown.
                            size(Size.ORIGINAL)
                        }).build(),
                        imageLoader = CoilSingleton.getImageLoader(LocalContext.current)
                    )

                    // Loading and Empty states fall to else, so the box stays blank until the
                    // request finishes.
                    when (painter.state) {
                        is AsyncImagePainter.State.Success -> {
                            Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier
                                    .height(Dimens.height_109dp)
                                    .width(Dimens.width_150dp),
                                contentScale = ContentScale.FillWidth
                            )
                        }

                        is AsyncImagePainter.State.Error -> {
                            Image(
                                painter = painterResource(R.drawable.ic_default_staff_detail),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(Dimens.height_109dp)
                                    .width(Dimens.width_150dp),
                                contentScale = ContentScale.FillWidth
                            )
                        }

                        else -> {
                        }
                    }
                }
            }

            // The name is limited to the image width. With softWrap off, a long name stays on one
            // line and ends in an ellipsis; a second line comes only from a line break inside the
            // text.
            Text(
                text = catalogue.name,
                modifier = Modifier.width(Dimens.width_150dp),
                style = TextStyle(
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = Dimens.weight_700,
                    lineHeight = Dimens.text_size_16sp
                ),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2
            )
        }
    }
}
