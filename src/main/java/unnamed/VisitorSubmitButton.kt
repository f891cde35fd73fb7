package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

/**
 * The visitor form's save button: enabled, and acting, only while the form is submittable (every
 * field valid and something changed).
 */
@Composable
fun VisitorSubmitButton(viewModel: VisitorInfoViewModel, onClick: () -> Unit) {
    val submittable by viewModel.submittable.collectAsState()
    SubmitButton(
        enabled = submittable,
        text = stringResource(R.string.salons_save_button_text)
    ) {
        if (submittable) onClick()
    }
}
