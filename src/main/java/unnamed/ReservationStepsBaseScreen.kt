/*
 * Stacks the user-name section and the step counter in a full-width column. A thin gray rule
 * separates them, and a thicker light-gray band closes the column.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ReservationStepsBaseScreen(viewModel: ReservationViewModel2, showSteps: Boolean) {
    Column(Modifier.fillMaxWidth()) {
        ReservationUserNameScreen(viewModel)
        Divider(
            thickness = width_point5dp,
            color = gray_D1D1D1,
        )
        // showSteps is passed straight through, because this screen does not read it itself.
        StepCountScreen(viewModel, showSteps)
        Divider(
            thickness = width_8dp,
            color = gray_f7f7f7,
        )
    }
}
