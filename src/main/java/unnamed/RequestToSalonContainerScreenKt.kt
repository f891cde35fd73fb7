/*
 * Compose screen that lays out a request form above a submit button, inside a white, padded,
 * full-size column. Tapping anywhere in the column clears keyboard focus. The button's enabled
 * state comes from the view model's saveEnabled state, and a click asks the view model to save.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

@Suppress("LongMethod")
@Composable
fun RequestToSalonContainerScreen(viewModel: VisitorRequestViewModel) {
    val saveEnabled by viewModel.saveEnabled.collectAsState()
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.white)
            .padding(Dimens.padding16dp)
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus()
                    },
                )
            },
        verticalArrangement = Arrangement.spacedBy(Dimens.padding16dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1f gives the form all leftover height, which keeps the button at the bottom.
        RequestToSalonForm(modifier = Modifier.weight(1f), viewModel = viewModel)
        SubmitButton(
            enabled = saveEnabled,
            onSubmitButtonClick = {
                if (saveEnabled) {
                    // The enclosing check means a click that arrives while saveEnabled is false
                    // does not save.
                    viewModel.onSaveClicked()
                }
            },
            text = stringResource(id = R.string.salons_save_button_text),
        )
    }
}
