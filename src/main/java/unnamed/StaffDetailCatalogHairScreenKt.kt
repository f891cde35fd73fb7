/*
 * Draws one staff catalogue entry as a clickable white card, with a fixed-size image area above
 * the entry's name. An empty image value shows the error placeholder directly. Otherwise Coil
 * loads the image with the app's shared loader, and the painter's state chooses between the loaded
 * image, the error placeholder, or nothing while loading. Taps reach onClick through onSafeClick
 * on the card's modifier.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.size.Size
import jp.co.valvilio.beauty.android.domain.model.StaffCatalogue

@Composable
fun StaffDetailCatalogHairScreen(
    catalogue: StaffCatalogue,
    onClick: () -> Unit,
) {
    // RectangleShape gives the card square corners, and the click modifier wraps the whole card,
    // so the image and the name share one tap target.
    Card(
        modifier = Modifier.onSafeClick(onClick = onClick),
        shape = RectangleShape,
        colors =
            CardDefaults.cardColors(
                containerColor = AppColors.white,
            ),
    ) {
        // The name sits below the image area, separated by a spacer. It is limited to the image
        // width and ends with an ellipsis on overflow.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val configuration = LocalConfiguration.current

            // Image section
            Box(
                modifier =
                    Modifier
                        .width(Dimens.width105dp)
                        .height(Dimens.height148dp),
                contentAlignment =
                    Alignment.TopStart,
            ) {
                // Placeholder when there is no image
                if (catalogue.image.isEmpty()) {
                    // Every image branch uses the same Dimens width and height as the enclosing
                    // box, with FillHeight scaling. The card therefore keeps one size whether an
                    // image loads, fails or is missing, and the box holds that size even while
                    // nothing is drawn.
                    Image(
                        painter = painterResource(id = R.drawable.placeholder_error),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .width(Dimens.width105dp)
                                .height(Dimens.height148dp),
                        contentScale = ContentScale.FillHeight,
                    )
                } else {
                    val context = LocalContext.current
                    // Size.ORIGINAL asks Coil to decode at the image's own pixel size rather than
                    // the box size, and crossfade fades the image in once loaded. The painter is
                    // remembered across recompositions, and its state changes recompose the when
                    // below.
                    val painter =
                        rememberImagePainter(
                            request =
                                ImageRequest
                                    .Builder(LocalContext.current)
                                    .data(catalogue.image)
                                    .crossfade(true)
                                    .size(Size.ORIGINAL)
                                    .build(),
                            imageLoader = CoilSingleton.getImageLoader(context),
                        )
                    // While the state is Empty or Loading, the else branch draws nothing, leaving
                    // the box blank at its fixed size.
                    when (painter.state) {
                        is AsyncImagePainter.State.Success -> {
                            // FillHeight scales the image to the box height while keeping its
                            // aspect ratio, so its width may differ from the box width.
                            Image(
                                painter = painter,
                                contentDescription = null,
                                modifier =
                                    Modifier
                                        .width(Dimens.width105dp)
                                        .height(Dimens.height148dp),
                                contentScale = ContentScale.FillHeight,
                            )
                        }

                        is AsyncImagePainter.State.Error -> {
                            // A failed load falls back to the same placeholder used when the image
                            // value is empty.
                            Image(
                                painter = painterResource(id = R.drawable.placeholder_error),
                                contentDescription = null,
                                modifier =
                                    Modifier
                                        .width(Dimens.width105dp)
                                        .height(Dimens.height148dp),
                                contentScale = ContentScale.FillHeight,
                            )
                        }
                        else -> {}
                    }
                }
            }

            // Spacer
            Spacer(modifier = Modifier.height(Dimens.padding8dp))

            // Catalogue name
            Text(
                text = catalogue.name,
                modifier = Modifier.width(Dimens.width105dp),
                style =
                    TextStyle(
                        color = AppColors.black333333,
                        fontSize = Dimens.textSize12sp,
                        fontWeight = Dimens.weight700,
                        lineHeight = Dimens.textSize16sp,
                    ),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2,
            )
        }
    }
}
