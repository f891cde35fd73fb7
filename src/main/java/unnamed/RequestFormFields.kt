package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * The salon's question with the visitor's answer field; an invalid or blank answer shows its error
 * under the field.
 */
@Composable
fun ReservationQuestion(viewModel: ReservationNotePresenter, state: State<RequestFromSalonScreenState>) {
    val errorMessage = state.value.userAnswerErrorMessage
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.request_from_salon),
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W600,
            lineHeight = Dimens.text_size_18sp
        )
        Text(
            text = viewModel.reservationQuestion,
            modifier = Modifier.padding(top = Dimens.padding_12dp),
            style = TextStyleNormal.textStyleNormal().copy(
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_20sp
            )
        )
        AnswerField(
            value = state.value.userAnswer,
            isError = errorMessage != AppConstants.NO_ERROR_MESSAGE,
            onValueChange = { viewModel.onUserAnswerChanged(it) }
        )
        if (errorMessage != AppConstants.NO_ERROR_MESSAGE) {
            InputErrorScreen(stringResource(errorMessage))
        }
    }
}

/**
 * The visitor's free-text request to the salon; characters that cannot be sent show an error.
 */
@Composable
fun RequestToSalonForm(modifier: Modifier, viewModel: VisitorRequestViewModel) {
    val visitorRequest by viewModel.visitorRequest.collectAsState()
    val errorMessage by viewModel.visitorRequestErrorMessage.collectAsState()
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.reservation_request),
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W600,
            lineHeight = Dimens.text_size_18sp
        )
        AnswerField(
            value = visitorRequest,
            isError = errorMessage != noError,
            onValueChange = { viewModel.validateVisitorRequest(it) }
        )
        if (errorMessage != noError) {
            InputErrorScreen(stringResource(errorMessage))
        }
    }
}

@Composable
private fun AnswerField(value: String, isError: Boolean, onValueChange: (String) -> Unit) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .padding(top = Dimens.padding_8dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = Dimens.height_44dp)
            .border(
                width = if (isError) Dimens.width_2dp else Dimens.width_1dp,
                color = if (isError) AppColors.red_DF0101 else AppColors.gray_D1D1D1,
                shape = RoundedCornerShape(Dimens.padding_8dp)
            )
            .padding(horizontal = Dimens.padding_16dp, vertical = Dimens.padding_13dp),
        textStyle = TextStyleNormal.textStyleNormal().copy(fontSize = Dimens.text_size_14sp),
        cursorBrush = SolidColor(AppColors.blue_007AFF)
    )
}
