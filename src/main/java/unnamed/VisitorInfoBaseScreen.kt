/*
 * Builds the visitor information form as one scrolling column: name, name reading, gender,
 * telephone, mail, a note and a submit button, spaced 16dp apart. The field screens read and write
 * the visitor view model. On submit, its five current values are copied into the reservation
 * confirm view model and a tracking event is sent. Tapping the column or choosing a gender clears
 * keyboard focus.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

@Composable
fun VisitorInfoBaseScreen(
    reservationConfirmViewModel: ReservationConfirmViewModel,
    visitorInfoViewModel: VisitorInfoViewModel
) {

    // Taken from the composition so the click handlers below can dismiss the keyboard.
    val focusManager = LocalFocusManager.current

    // The click handler comes before the padding in the modifier chain, so taps on the padded
    // margin also clear focus.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .verticalScroll(rememberScrollState())
            .onSafeClick {
                focusManager.clearFocus()
            }
            .padding(Dimens.padding_16dp),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_16dp),
        horizontalAlignment = Alignment.Start
    ) {

        // 来店者名
        VisitorNameScreen(visitorInfoViewModel)

        // 来店者名 フリガナ
        VisitorNameKanaScreen(visitorInfoViewModel)

        // 性別
        VisitorGenderScreen(visitorInfoViewModel) {
            // The gender is stored first; focus is then cleared so that a text field still being
            // edited loses the keyboard after a choice.
            visitorInfoViewModel.onGenderChanged(it)
            focusManager.clearFocus()
        }

        // 電話番号
        VisitorTelephoneScreen(visitorInfoViewModel)

        // メールアドレス
        VisitorMailScreen(visitorInfoViewModel)

        // It gets no view model, so nothing from it is submitted.
        VisitorNoteScreen()

        // The state values are read when the click happens, so the latest typed text is sent
        // rather than the values present at composition.
        VisitorSubmitButton(visitorInfoViewModel, onClick = {
            reservationConfirmViewModel.updateVisitorInfo(
                name = visitorInfoViewModel.visitorName.value,
                nameKana = visitorInfoViewModel.visitorNameKana.value,
                gender = visitorInfoViewModel.visitorGender.value,
                phone = visitorInfoViewModel.visitorPhone.value,
                email = visitorInfoViewModel.visitorMail.value
            )
            reservationConfirmViewModel.trackEvent("booking:set_visitor_info.set")
        })
    }
}
