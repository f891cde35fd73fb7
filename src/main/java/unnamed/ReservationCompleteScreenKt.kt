/*
 * Draws the reservation-complete screen as one centered, padded column on a white background: a
 * title, a description, a fixed-size image, a second description, an optional ad block and three
 * buttons, in that order from top to bottom. The presenter supplies the ad attributes and the
 * image resource; all text comes from string resources. The three click callbacks go straight to
 * the buttons, so the caller decides what each button does.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Stateless apart from the saved image id; everything else is read again from the presenter and
 * resources on each recomposition.
 */
@Composable
internal fun ReservationCompleteBody(
    reservationCompleteViewModel: ReservationCompletePresenter,
    onGotoTopClick: () -> Unit,
    onRegisterCalendarClick: () -> Unit,
    onConfirmReservationClick: () -> Unit
) {
    // Read on every recomposition, unlike the image, so a change in the presenter's attributes
    // shows up the next time this body recomposes.
    val roktAttributes = reservationCompleteViewModel.getRoktAttributes()
    // Picked once and kept across recompositions and configuration changes.
    val completeImage = rememberSaveable { reservationCompleteViewModel.getCompleteImage() }
    // Side padding is 16dp with 16dp on top and 24dp at the bottom, and children stack from the
    // top, each centered horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(
                start = Dimens.padding_16dp,
                top = Dimens.padding_16dp,
                end = Dimens.padding_16dp,
                bottom = Dimens.padding_24dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.text_reservation_complete_title),
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            lineHeight = Dimens.text_size_18sp
        )
        Text(
            text = stringResource(R.string.text_reservation_complete_description),
            modifier = Modifier
                .padding(
                    vertical = Dimens.padding_12dp
                ),
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W300,
            textAlign = TextAlign.Center,
            lineHeight = Dimens.text_size_20sp
        )
        // The box fixes the image area to reservation_complete_image_size, so the layout below
        // does not move with the drawable's own size.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .size(Dimens.reservation_complete_image_size)
        ) {
            // Fit scales the drawable to fit inside the box and keeps its aspect ratio; a null
            // content description leaves it out of accessibility announcements.
            Image(
                painter = painterResource(id = completeImage),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
        Text(
            text = stringResource(id = R.string.text_reservation_complete_description2),
            modifier = Modifier
                .padding(
                    top = Dimens.padding_12dp
                ),
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_18sp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            lineHeight = Dimens.text_size_26sp
        )

        // When the attributes are empty no ad is added, and the first button then follows the
        // second description directly with its own 24dp top padding.
        if (roktAttributes.isNotEmpty()) {
            RoktAdScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.padding_24dp),
                attributes = roktAttributes,
            )
        }
        // White button with a 1dp gray border; it only calls onGotoTopClick.
        ReservationCompleteButtonScreen(
            buttonText = stringResource(id = R.string.text_reservation_complete_move_top),
            textColor = AppColors.black_333333,
            backgroundColor = AppColors.white,
            borderColor = AppColors.gray_D1D1D1,
            borderWidth = Dimens.width_1dp,
            topPadding = Dimens.padding_24dp,
            onButtonClick = onGotoTopClick
        )
        // Same style as the button above but with 16dp top padding; it calls
        // onRegisterCalendarClick.
        ReservationCompleteButtonScreen(
            buttonText = stringResource(id = R.string.text_reservation_complete_btn2),
            textColor = AppColors.black_333333,
            backgroundColor = AppColors.white,
            borderColor = AppColors.gray_D1D1D1,
            borderWidth = Dimens.width_1dp,
            topPadding = Dimens.padding_16dp,
            onButtonClick = onRegisterCalendarClick
        )
        // Pink filled button with no visible border (transparent, 0dp), shown last; it calls
        // onConfirmReservationClick.
        ReservationCompleteButtonScreen(
            buttonText = stringResource(R.string.text_reservation_complete_btn),
            textColor = AppColors.white,
            backgroundColor = AppColors.pink_cc577,
            borderColor = AppColors.transparent,
            borderWidth = Dimens.width_0dp,
            topPadding = Dimens.padding_16dp,
            onButtonClick = onConfirmReservationClick
        )
    }
}
