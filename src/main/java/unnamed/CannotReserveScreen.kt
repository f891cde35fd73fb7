/*
 * Renders a full-width white column with a centred heavy heading, a lighter explanatory paragraph
 * and two stacked buttons built by ReservationErrorButtonScreen. The first, outlined button passes
 * every click straight to onGotoTopButtonClick. The second, filled button with an icon calls
 * onCallButtonClick only while isEnableButton is false.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

@Composable
fun CannotReserveScreen(
	isEnableButton: Boolean,
	onGotoTopButtonClick: () -> Unit,
	onCallButtonClick: () -> Unit
) {
	// Bottom padding is 24dp against 16dp on the other sides, leaving extra space under the last
	// button.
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
		// The 18sp line height gives the 14sp heading 4sp of extra leading per line.
		Text(
			text = stringResource(R.string.chinsetu_reservation_timeout_title1),
			color = AppColors.black_333333,
			fontSize = Dimens.text_size_14sp,
			fontWeight = FontWeight.W600,
			textAlign = TextAlign.Center,
			lineHeight = Dimens.text_size_18sp,
		)
		// The 12dp vertical padding separates the paragraph from the heading above and the first
		// button below. Left alignment only affects how wrapped lines sit inside the Text's own
		// bounds, while the column still centres the block.
		Text(
			text = stringResource(R.string.chinsetu_reservation_timeout_title2),
			modifier = Modifier.padding(vertical = Dimens.padding_12dp),
			color = AppColors.black_333333,
			fontSize = Dimens.text_size_12sp,
			fontWeight = FontWeight.W300,
			textAlign = TextAlign.Left,
			lineHeight = Dimens.text_size_18sp,
		)

		// White button with a 1dp grey border and no icon. Its 12dp top padding adds to the
		// paragraph's 12dp bottom padding.
		ReservationErrorButtonScreen(
			backgroundColor = AppColors.white,
			textColor = AppColors.black_333333,
			buttonText = stringResource(R.string.reservation_other_day_button_title),
			borderColor = AppColors.gray_D1D1D1,
			borderWidth = Dimens.width_1dp,
			topPadding = Dimens.padding_12dp,
			showIcon = false,
			onButtonClick = onGotoTopButtonClick
		)

		// When the flag is set the call button is shown greyed out and ignores clicks
		ReservationErrorButtonScreen(
			backgroundColor = if (isEnableButton) AppColors.gray_DFDFDF else AppColors.pink_cc577,
			textColor = if (isEnableButton) AppColors.gray_898989 else AppColors.white,
			buttonText = stringResource(R.string.reservation_call_button_title),
			borderColor = AppColors.transparent,
			borderWidth = Dimens.width_0dp,
			topPadding = Dimens.padding_16dp,
			showIcon = true,
			iconColor = if (isEnableButton) AppColors.gray_828282 else AppColors.white,
			onButtonClick = { if (!isEnableButton) onCallButtonClick.invoke() }
		)
	}
}
