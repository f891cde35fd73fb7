/*
 * Builds a scrollable reservation-request form from a ReservationNotePresenter. A visitor notice
 * section and a question section each appear only when the presenter's matching text is non-empty,
 * and a submit button follows them. UI state is collected once and handed to the sections as a
 * State, so they read current values on recomposition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

@Composable
fun RequestFromSalonContentScreen(
    viewModel: ReservationNotePresenter,
) {
    val state = viewModel.uiState.collectAsState()
    val focusManager = LocalFocusManager.current
    // Background comes before the scroll and padding after it, so the white fill covers the
    // viewport while the padding scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.white)
            .verticalScroll(rememberScrollState())
            .padding(Dimens.padding_16dp)
            .pointerInput(Unit) {
                // A tap on the form drops focus from any focused input; the Unit key installs this
                // detector once.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_16dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (viewModel.reservationNote.isNotEmpty()) {
            VisitorNoticeScreen(viewModel, state) {
                viewModel.setAnswerEditing(it)
                focusManager.clearFocus()
            }
        }

        if (viewModel.reservationQuestion.isNotEmpty()) {
            ReservationQuestion(viewModel, state)
        }

        SubmitButton(
            enabled = state.value.isSaveButtonEnable,
            text = stringResource(id = R.string.button_submit),
        ) {
            // The enabled flag is read again at click time from the latest state value.
            if (state.value.isSaveButtonEnable) {
                viewModel.submitAnswer()
            }
        }
    }
}
