/*
 * Reservation form section for the date and time, built from the date the caller passes in. When
 * that date is null it shows a bordered button that starts selection; otherwise it shows the
 * chosen time with a remove button and an edit link. Each click first calls the caller's callback
 * and then sends a tracking event through the view model. The composables hold no state of their
 * own: after a remove or a selection, the caller must pass a new date for the section to change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate
import jp.co.valvilio.beauty.android.domain.model.reservation.getSelectedTime

/**
 * The click handler sits on the Surface modifier, not on the Text, so the whole 44dp full-width
 * bordered area responds. The white Box with 16dp top padding spaces the button below the section
 * header.
 */
@Composable
fun SelectDateTimeButton(onSelectDateTimeButtonClick: () -> Unit) {
    Box(
        Modifier
            .background(AppColors.white)
            .padding(top = Dimens.padding_16dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Surface(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(Dimens.height_44dp)
                    .onSafeClick(onSelectDateTimeButtonClick)
                    .border(
                        Dimens.width_1dp,
                        AppColors.gray_D1D1D1,
                        RoundedCornerShape(Dimens.width_4dp),
                    ),
            color = AppColors.white,
        ) {
            // fillMaxHeight with Center alignment keeps the single-line label vertically centered
            // inside the fixed 44dp height.
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    stringResource(id = R.string.select_date_time_button_text),
                    color = AppColors.pink_cc577,
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = Dimens.text_size_20sp,
                    modifier =
                        Modifier
                            .wrapContentWidth(),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * The top padding depends on the date: 24dp when it is null, 12dp when it is set. With a date, the
 * header row also holds the edit link, which adds 12dp of padding above and below its own text.
 */
@Composable
fun SelectedDateTimeScreen(
    viewModel: ReservationStepsViewModel,
    date: ReservationSelectedDate?,
    onSelectDateTimeButtonClick: () -> Unit,
    onDateRemoveClick: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(
                start = Dimens.padding_16dp,
                top = if (date == null) Dimens.padding_24dp else Dimens.padding_12dp,
                end = Dimens.padding_16dp,
                bottom = Dimens.padding_16dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pins the title group to the start and the edit link, when present, to the
        // end of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(id = R.string.select_date_time_title),
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = Dimens.text_size_18sp,
                )
                Text(
                    stringResource(id = R.string.reserve_required),
                    modifier = Modifier.padding(start = Dimens.padding_4dp),
                    color = AppColors.pink_cc577,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = Dimens.text_size_16sp,
                )
            }
            // The edit link appears only when a date has been chosen. It reuses the same selection
            // callback as the empty-state button but sends an "edit" event instead of "open", so
            // tracking can tell a first choice apart from a change.
            date?.let {
                Text(
                    stringResource(id = R.string.add_remove),
                    modifier =
                        Modifier
                            .onSafeClick({
                                // The callback runs before the event is sent, so an exception in
                                // the callback would stop the event from being tracked.
                                onSelectDateTimeButtonClick()
                                viewModel.trackEvent("booking:reservation_top.edit.select_schedule")
                            })
                            .padding(
                                start = Dimens.padding_12dp,
                                top = Dimens.padding_12dp,
                                bottom = Dimens.padding_12dp,
                            ),
                    style =
                        TextStyle(
                            color = AppColors.blue_45a9bc,
                            fontSize = Dimens.text_size_14sp,
                            fontWeight = FontWeight.W600,
                            lineHeight = Dimens.text_size_20sp,
                        ),
                )
            }
        }
        // The two branches never show together: a null date gives only the button, and a set date
        // gives only the remove row.
        if (date == null) {
            SelectDateTimeButton {
                onSelectDateTimeButtonClick()
                viewModel.trackEvent("booking:reservation_top.open.select_schedule")
            }
        } else {
            Row(
                modifier = Modifier.padding(top = Dimens.padding_4dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The remove button only forwards to onDateRemoveClick and does not clear the date
                // itself. The button returns only after the caller recomposes this screen with a
                // null date.
                RemoveImageButton(onRemoveButtonClick = { onDateRemoveClick() })
                Text(
                    text = date.getSelectedTime(),
                    style = TextStyleNormal.textStyleNormal().copy(fontWeight = FontWeight.W300),
                )
            }
        }
        // This info text sits outside the if/else, so it shows below both the empty state and the
        // selected state.
        Text(
            stringResource(id = R.string.select_date_time_info),
            modifier = Modifier.padding(top = Dimens.padding_8dp, bottom = Dimens.padding_8dp),
            color = AppColors.gray_828282,
            fontSize = Dimens.text_size_12sp,
            fontWeight = FontWeight.W300,
            lineHeight = Dimens.text_size_18sp,
        )
    }
}
