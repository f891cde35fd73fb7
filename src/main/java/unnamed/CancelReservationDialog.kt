/*
 * Shows a modal confirmation dialog for cancelling a reservation: a close icon and a title sit at
 * the top, and a scrollable body below holds a warning image, an explanation, three bullet lines,
 * a red confirm button and an outlined close button. onDismiss is wired to three places: the
 * dialog's own dismiss request, the close icon and the close button. onConfirmCancel is wired only
 * to the red button. Nothing here holds visibility state, so the dialog stays on screen until the
 * caller stops composing it, typically from inside these callbacks.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * 예약 취소 확인 다이얼로그 ui 구성
 */
@Composable
fun CancelReservationDialog(
    onDismiss: () -> Unit,
    onConfirmCancel: () -> Unit
) {
    // Turning off usePlatformDefaultWidth lifts the platform's default dialog width limit, so the
    // card can span the window width minus its 16dp padding. onDismissRequest fires on a back
    // press or a tap outside, just like the close controls.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The padding comes before the card's own shape and background in the chain, so it works
        // as an outer margin around the card.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.padding_16dp),
            shape = RoundedCornerShape(Dimens.width_4dp)
        ) {
            // The background is set before the padding, so the white also fills the 16dp inner
            // padding.
            Column(
                modifier = Modifier
                    .background(AppColors.white)
                    .padding(Dimens.padding_16dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Aligned to the end of the column. Color.Unspecified keeps the drawable's own
                // colors instead of tinting it, and the null contentDescription gives the icon no
                // spoken label.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .align(Alignment.End)
                        .size(Dimens.width_24dp),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                )
                // The title sits outside the scrolling column below, so it stays fixed while the
                // body scrolls.
                Text(
                    text = stringResource(R.string.reservation_cancel_title),
                    fontSize = Dimens.text_size_16sp,
                    fontWeight = FontWeight.W700,
                    color = AppColors.black_333333,
                    textAlign = TextAlign.Left,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(bottom = Dimens.padding_12dp)
                )
                // Only this column scrolls. When the image, messages and buttons are taller than
                // the dialog, they scroll together and the close icon and title stay put; the
                // buttons may sit below the fold until the user scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The box has a fixed height because the scroll container gives its children
                    // unbounded height. Without it, the fillMaxSize image inside would have no
                    // height to fill.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Dimens.reservation_cancel_popup_image_size),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // FillBounds stretches the image to the full width and the fixed height
                        // separately, so its aspect ratio is not kept.
                        Image(
                            painter = painterResource(R.drawable.img_warning),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .height(Dimens.height_12dp)
                    )
                    // The message and the three bullet lines are grouped so they share the start
                    // alignment and fixed spacing.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.reservation_cancel_message),
                            fontSize = Dimens.text_size_14sp,
                            fontWeight = FontWeight.W400,
                            color = AppColors.black_333333,
                            lineHeight = Dimens.line_height_20sp,
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Start)
                        )
                        Spacer(
                            modifier = Modifier
                                .height(Dimens.height_12dp)
                        )
                        // The bullet lines are separated by 2dp gaps, tighter than the 12dp gap
                        // after the main message.
                        BulletText(stringResource(R.string.reservation_cancel_message_1))
                        Spacer(
                            modifier = Modifier
                                .height(Dimens.width_2dp)
                        )
                        BulletText(stringResource(R.string.reservation_cancel_message_2))
                        Spacer(
                            modifier = Modifier
                                .height(Dimens.width_2dp)
                        )
                        BulletText(stringResource(R.string.reservation_cancel_message_3))
                    }
                    Spacer(
                        modifier = Modifier
                            .height(Dimens.height_12dp)
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The lambda only forwards the call, so the button acts the same as if it
                        // were given onConfirmCancel directly.
                        CancelButton { onConfirmCancel() }
                        Spacer(
                            modifier = Modifier
                                .height(Dimens.height_12dp)
                        )
                        CloseButton { onDismiss() }
                    }
                }
            }
        }
    }
}

/**
 * A full-width red button, 44dp tall, with a centered label; clicks go through the onSafeClick
 * modifier rather than Surface's own onClick.
 */
@Composable
fun CancelButton(onConfirmCancel: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.height_44dp)
            .onSafeClick(onConfirmCancel),
        shape = RoundedCornerShape(Dimens.padding_4dp),
        color = AppColors.red_DF0101
    ) {
        // wrapContentWidth and wrapContentHeight center the label inside the surface's fixed 44dp
        // box.
        Text(
            text = stringResource(R.string.reservation_cancel_confirm),
            fontSize = Dimens.buttonTextSize,
            fontWeight = FontWeight.W700,
            letterSpacing = Dimens.buttonLetterSpacing,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .wrapContentHeight(Alignment.CenterVertically),
            color = AppColors.white
        )
    }
}

@Composable
fun CloseButton(onDismiss: () -> Unit) {
    // Modifier order sets the layout: the bottom padding comes first, so the slot is 44dp + 24dp =
    // 68dp tall. The click area, border and background cover only the 44dp button, and the 24dp
    // below it stays empty space under the button.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.padding_24dp)
            .height(Dimens.height_44dp)
            .onSafeClick(onDismiss)
            .border(
                width = Dimens.width_1dp,
                color = AppColors.gray_D1D1D1,
                shape = RoundedCornerShape(Dimens.width_4dp)
            ),
        shape = RoundedCornerShape(Dimens.padding_4dp),
        color = AppColors.white_FDFDFD
    ) {
        // Centered the same way as the confirm label, but with dark text on the near-white
        // surface.
        Text(
            text = stringResource(id = R.string.close),
            fontSize = Dimens.buttonTextSize,
            letterSpacing = Dimens.buttonLetterSpacing,
            fontWeight = FontWeight.W700,
            color = AppColors.black_1D1D1D,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .wrapContentHeight(Alignment.CenterVertically)
        )
    }
}
