/*
 * Renders the reservation-confirmation section for the salon's request: a heading with a smaller
 * "required" marker, an edit link, a status line and, when the user has not answered, a red
 * caution banner. Its only state is the view model's didUserAnswer flow, collected here as Compose
 * state. Each new value of that flow recomposes this function, so the status text and the banner
 * follow it. Taps on the edit link go straight to the caller's onRequestFromSalonChangeClick
 * callback, and the screen changes no state itself.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

@Composable
fun RequestFromSalonSelectionScreen(
    confirmationViewModel: ReservationConfirmViewModel,
    onRequestFromSalonChangeClick: () -> Unit
) {

    // collectAsState subscribes for as long as this composable is in composition. Reading
    // state.value below makes the status text and banner recompose whenever didUserAnswer emits.
    val state = confirmationViewModel.didUserAnswer.collectAsState()

    // Background comes before padding in the chain, so the white fill covers the padded margin as
    // well as the content.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(
                start = Dimens.padding16dp,
                top = Dimens.padding12dp,
                end = Dimens.padding16dp,
                bottom = Dimens.padding24dp
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The heading and the "required" marker form one annotated string, so they wrap
            // together as a single text run.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.request_from_salon))
                    // This space is appended explicitly, so neither string resource needs its own
                    // leading or trailing space.
                    append(" ")
                    // Only the marker span overrides colour and size (pink, 12sp). The heading
                    // text keeps the outer 14sp, W600 and dark-grey settings passed to Text.
                    withStyle(
                        SpanStyle(
                            color = AppColors.pink_cc577,
                            fontSize = Dimens.text_size_12sp
                        )
                    ) {
                        append(stringResource(R.string.required))
                    }
                },
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_20sp,
            )
            // A weighted spacer takes all width left in the row, which pushes the edit link to the
            // far end.
            Spacer(Modifier.weight(1f))
            // onSafeClick comes before padding in the chain, so whatever it attaches wraps the
            // padded area. The 12dp padding therefore enlarges the touch target without moving the
            // text.
            Text(
                text = stringResource(id = R.string.edit),
                modifier = Modifier
                    .onSafeClick(onRequestFromSalonChangeClick)
                    .padding(
                        start = Dimens.padding12dp,
                        top = Dimens.padding12dp,
                        bottom = Dimens.padding12dp
                    ),
                color = AppColors.blue_45a9bc,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_20sp,
            )
        }

        // The status line picks its string from the collected Boolean: true shows the replied
        // wording, false the not-replied wording.
        Text(
            text =  stringResource(
                id = if (state.value)
                    R.string.reservation_information_reply
                else R.string.reservation_information_not_replied
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding4dp),
            style = AppTextStyles.textStyleNormal().copy(fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300)
        )

        // The caution banner is emitted only while the user has not answered. Once didUserAnswer
        // becomes true, recomposition removes it.
        if (!state.value) {

        // The top padding is applied before the background, so the 8dp gap above the banner stays
        // uncoloured and the red fill starts below it.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minWidth = Dimens.height44dp)
                .padding(top = Dimens.padding8dp)
                .background(
                    color = AppColors.red_FFF0F0,
                    shape = RectangleShape
                )
        ) {
            // The icon's 20dp vertical padding and the text's 10dp vertical padding set the
            // banner's height between them.
            Icon(
                modifier = Modifier
                    .padding(
                        start = Dimens.padding16dp,
                        top = Dimens.padding20dp,
                        bottom = Dimens.padding20dp
                    )
                    .size(Dimens.width16dp),
                painter = painterResource(R.drawable.ic_info),
                contentDescription = "",
                tint = AppColors.red_DF0101
            )

            // The caution text takes the same red as the icon tint, and its 16dp end padding keeps
            // long wrapped lines off the banner's edge.
            Text(
                text = stringResource(id = R.string.reservation_information_not_replied_caution),
                modifier = Modifier.padding(
                    start = Dimens.padding12dp,
                    top = Dimens.padding10dp,
                    end = Dimens.padding16dp,
                    bottom = Dimens.padding10dp
                ),
                color = AppColors.red_DF0101,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_20sp,
            )

        }
        }
    }
}
