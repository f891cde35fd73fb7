/*
 * Renders a staff card as a tappable white column holding a title, a row that pairs a remotely
 * loaded photo with text details, and a reservation button. StaffCardScreen hands the image's
 * string form to StaffImage and the whole StaffInfo to StaffDetails. The photo area stays blank
 * while loading and then shows either the loaded image or a fallback drawable.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale

import jp.co.valvilio.beauty.android.domain.model.StaffInfo
import jp.co.valvilio.beauty.android.domain.model.getExperience

/**
 * Taps anywhere on the card go to onClick through onSafeClick, while taps on the reservation
 * button go separately to onReservationButtonClick.
 */
@Composable
internal fun StaffCardScreen(staffInfo: StaffInfo, onClick: () -> Unit, onReservationButtonClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .onSafeClick(onClick)
        .background(AppColors.white)
        .padding(start = Dimens.padding_16dp, top = Dimens.padding_16dp, end = Dimens.padding_16dp, bottom = Dimens.padding_24dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = stringResource(R.string.staff_card_title), modifier = Modifier.fillMaxWidth(), style = textStyleBold().copy(lineHeight = Dimens.text_size_18sp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_16dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image value is passed through toString(), and that string becomes the request
            // data in StaffImage.
            StaffImage(staffInfo.image.toString())
            StaffDetails(staffInfo)
        }
        // When isReservable is false, the card ends after the photo and details row with no
        // button.
        if (staffInfo.isReservable) {
            StaffReservationButton { onReservationButtonClick() }
        }
    }
}

@Composable
fun StaffDetails(staff: StaffInfo) {
    Column(modifier = Modifier.padding(start = Dimens.padding_12dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = staff.position, modifier = Modifier.fillMaxWidth(), style = textStyleNormal().copy(color = AppColors.gray_828282, fontSize = Dimens.text_size_10sp, lineHeight = Dimens.text_size_13sp))
        Text(text = staff.name, modifier = Modifier.padding(top = Dimens.padding_4dp), style = textStyleBold().copy(lineHeight = Dimens.text_size_18sp))
        // A null or empty nameKana emits no Text at all, so no extra 4dp gap appears under the
        // name.
        staff.nameKana?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, modifier = Modifier.padding(top = Dimens.padding_4dp), style = textStyleNormal().copy(fontSize = Dimens.text_size_10sp, lineHeight = Dimens.text_size_14sp))
        }
        // An empty experience string skips this line together with its 8dp top padding.
        staff.getExperience().takeIf { it.isNotEmpty() }?.let { experience ->
            Text(text = experience, modifier = Modifier.padding(top = Dimens.padding_8dp), style = textStyleNormal().copy(color = AppColors.gray_828282, fontSize = Dimens.text_size_10sp, lineHeight = Dimens.text_size_14sp))
        }
        // The catch copy is always emitted, even when it is empty, so its 8dp top padding remains.
        Text(text = staff.catchCopy, modifier = Modifier.padding(top = Dimens.padding_8dp), style = textStyleNormal())
    }
}

@Composable
fun StaffImage(imageUrl: String) {
    Box(modifier = Modifier.size(Dimens.staff_image_size), contentAlignment = Alignment.TopStart) {
        // On a failed load, the request falls back to the image_beauty drawable; the image loader
        // comes from CoilSingleton using the current context.
        val imagePainterState = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .error(R.drawable.image_beauty)
            .scale(Scale.FIT)
            .build(), imageLoader = CoilSingleton.getImageLoader(LocalContext.current))
        // Both Success and Error draw, so a failed load shows the error drawable. Any other state
        // draws nothing, which leaves the fixed-size box empty. FillBounds stretches the image to
        // the box and ignores its aspect ratio.
        when (imagePainterState.state) {
            is AsyncImagePainter.State.Success, is AsyncImagePainter.State.Error -> {
                Image(painter = imagePainterState, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
            }
            else -> {
            }
        }
    }
}
