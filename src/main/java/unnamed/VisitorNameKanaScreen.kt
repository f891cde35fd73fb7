/*
 * Renders the required kana-name field of a visitor form: a label with a required marker, a
 * single-line text box and an optional error line. The text and both error flags are collected
 * from the view model's state flows. Every keystroke goes to onNameKanaChanged, and the field
 * shows whatever the view model publishes back. Focus is tracked locally and, together with the
 * error flags, decides the border's width and colour.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

@Composable
fun VisitorNameKanaScreen(
    visitorInfoViewModel: VisitorInfoViewModel
) {
    val visitorNameKana by visitorInfoViewModel.visitorNameKana.collectAsState()

    val visitorNameKanaBlankError by visitorInfoViewModel.visitorNameKanaBlankError.collectAsState()

    val visitorNameKanaValidationError by visitorInfoViewModel.visitorNameKanaValidationError.collectAsState()

    // Either flag puts the field into the error state. Below, the blank error takes precedence
    // when choosing the message.
    val isError = visitorNameKanaBlankError || visitorNameKanaValidationError
    // Kept only through remember rather than in the view model, so focus state is lost if this
    // composable leaves the composition.
    var isFocus by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(color = AppColors.black_333333)) {
                    append(stringResource(R.string.track_application_step3_sub_title_your_name_kana))
                }
                // A plain space separates the title from the required marker, which gets its own
                // pink, semi-bold span.
                append(" ")
                withStyle(style = SpanStyle(color = AppColors.pink_cc577, fontWeight = FontWeight.W600)) {
                    append(stringResource(R.string.track_application_step3_sub_title_visitor_require))
                }
            },
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W700,
            lineHeight = Dimens.text_size_18sp,
        )

        Box(
            modifier = Modifier
                .padding(top = Dimens.padding_4dp)
                .border(
                    width = if (isFocus || isError) Dimens.width_2dp else Dimens.width_1dp,
                    color = if (isError) AppColors.red_DF0101 else AppColors.gray_D1D1D1,
                    shape = RoundedCornerShape(size = Dimens.padding_8dp)
                )
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = Dimens.height_44dp)
                    .padding(horizontal = Dimens.padding_16dp, vertical = Dimens.padding_13dp),
                color = AppColors.white
            ) {
                BasicTextField(
                    value = visitorNameKana,
                    onValueChange = {
                        visitorInfoViewModel.onNameKanaChanged(it)
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .onFocusChanged {
                            // Changing this state recomposes the Box, which redraws the border
                            // with its focused width.
                            isFocus = it.isFocused
                        },
                    textStyle = TextStyleNormal.textStyleNormal().copy(
                        fontSize = Dimens.text_size_14sp,
                        fontWeight = FontWeight.W300
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(AppColors.blue_007AFF),
                )
            }
        }
        // Example: if the blank and validation flags are both true, the required-field message is
        // shown. If only the validation flag is true, the validation message is shown.
        if (isError) {
            InputErrorScreen(
                errorText = stringResource(
                    if (visitorNameKanaBlankError)
                        R.string.track_application_step3_error_visitor_name_kana_require else
                        R.string.track_application_step3_error_visitor_name_kana_validation
                )
            )
        }
    }
}
