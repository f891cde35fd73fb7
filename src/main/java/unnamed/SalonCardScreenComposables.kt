/*
 * Draws a salon card: a padded white column holding one row, with the salon image on the left and
 * the name text on its right. SalonCardScreen turns the view model's uiState into Compose State
 * and passes that same State to both children. Each child reads uiState.value while composing, so
 * they redraw when the reservation data changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

@Composable
internal fun SalonCardScreen(viewModel: ReservationViewModel2) {
    // Called with no initial value, this relies on uiState being a StateFlow; each new emission
    // recomposes the code that reads it.
    val uiState = viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = white)
            .padding(
                start = padding_16dp,
                end = padding_16dp,
                top = padding_16dp,
                bottom = padding_16dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Image comes first, then details, so the text sits after the fixed-size image, with the
        // 12dp gap coming from SalonDetails' start padding.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            SalonImage(uiState)
            SalonDetails(uiState)
        }
    }
}

@Composable
internal fun SalonDetails(uiState: State<ReservationStepScreenState>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(start = padding_12dp)
    ) {
        // The kana line is left out entirely when reservationTop or shopNameKana is null, so no
        // empty Text takes up space.
        uiState.value.reservationTop?.shopNameKana?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth(),
                style = textStyleNormal().copy(
                    color = gray_828282,
                    fontSize = text_size_12sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = text_size_16sp
                )
            )
        }
        // Unlike the kana line, this needs only reservationTop to be present; its 2dp top padding
        // spaces it below the kana line when both show.
        uiState.value.reservationTop?.let {
            Text(
                text = it.shopName,
                modifier = Modifier.padding(
                    top = padding_2dp
                ),
                style = textStyleNormal().copy(
                    fontSize = text_size_14sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = text_size_18sp
                )
            )
        }
    }
}

@Composable
internal fun SalonImage(uiState: State<ReservationStepScreenState>) {
    Box(
        modifier =
        Modifier
            .size(salon_image_size)
    ) {
        // The placeholder drawable is shown until the image from reservationTop has loaded.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(uiState.value.reservationTop?.image)
            .placeholder(R.drawable.salon_default_image)
            .build()
        // FillBounds stretches the picture to fill the square salon_image_size box without keeping
        // its aspect ratio. The null contentDescription leaves it unlabelled for accessibility
        // services.
        Image(
            painter = rememberAsyncImagePainter(imageRequest),
            contentDescription = null,
            modifier = Modifier
                .size(salon_image_size),
            contentScale = ContentScale.FillBounds
        )
    }
}
