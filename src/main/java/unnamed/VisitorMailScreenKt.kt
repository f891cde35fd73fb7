/*
 * Renders the visitor e-mail input: a label marked as required, a single-line bordered text field,
 * and an error line. The text and both error flags come from state flows on the form state, so
 * each emission recomposes the screen. Edits are sent back through onMailChanged, and the field
 * shows only what the form state emits. Focus is held in local remembered state and drives the
 * border width together with the error flags.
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
fun VisitorMailScreen(visitorInfoViewModel: VisitorInfoFormState) {
    // collectAsState subscribes for as long as this composable is in composition; each new value
    // triggers recomposition.
    val visitorMail by visitorInfoViewModel.visitorMail.collectAsState()
    val visitorMailBlankError by visitorInfoViewModel.visitorMailBlankError.collectAsState()
    val visitorMailValidationError by visitorInfoViewModel.visitorMailValidationError.collectAsState()
    // Recomputed on every recomposition from the two collected flags, so it needs no state of its
    // own.
    var isError = visitorMailBlankError || visitorMailValidationError
    // remember keeps this focus flag across recompositions of this call, and writes to it
    // recompose the border.
    var focusFlag = remember { mutableStateOf(false) }
    // The label is built as one annotated string so the header and the required marker can share a
    // Text but carry different colours and weights.
    val mailField = buildAnnotatedString {
        withStyle(style = SpanStyle(color = AppColors.black_333333)) {
            append(stringResource(id = R.string.text_mail_header_label))
        }
        append(" ")
        withStyle(style = SpanStyle(color = AppColors.pink_cc577, fontWeight = FontWeight.W600)) {
            // 必須ラベル
            append(stringResource(id = R.string.text_required_label))
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        Arrangement.Top,
        Alignment.Start
    ) {
        Text(
            text = mailField,
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W700,
            lineHeight = Dimens.text_size_18sp,
        )
        // Border rule: it is 1dp only when the field is unfocused and has no error, otherwise 2dp,
        // and it is red whenever there is an error. For example, focused with no error gives 2dp
        // gray, and unfocused with an error gives 2dp red.
        Box(
            modifier = Modifier
                .padding(top = Dimens.padding_4dp)
                .border(
                    if (!focusFlag.value && !isError)
                        Dimens.width_1dp
                    else
                        Dimens.width_2dp,
                    if (isError)
                        AppColors.red_DF0101
                    else
                        AppColors.gray_D1D1D1,
                    RoundedCornerShape(Dimens.padding_8dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Surface(
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = Dimens.height_44dp)
                    .padding(
                        Dimens.padding_16dp,
                        Dimens.padding_13dp
                    ),
                color = AppColors.white
            ) {
                BasicTextField(
                    value = visitorMail,
                    onValueChange = {
                        visitorInfoViewModel.onMailChanged(it)
                    },
                    cursorBrush = SolidColor(AppColors.blue_007AFF),
                    textStyle = TextStyleNormal.textStyleNormal().copy(
                        fontSize = Dimens.text_size_14sp,
                        fontWeight = FontWeight.W300
                    ),
                    modifier = Modifier
                        .fillMaxSize()
                        .onFocusChanged {
                            // Runs on every focus change, so leaving the field returns the border
                            // to 1dp unless there is an error.
                            focusFlag.value = it.isFocused
                        },
                    singleLine = true
                )
            }
        }
        // When both flags are true, the blank-field message wins, so only one message is ever
        // shown.
        if (isError) {
            InputErrorScreen(
                stringResource(
                    id =
                    if (visitorMailBlankError) {
                        R.string.error_msg_blank
                    } else {
                        R.string.error_msg_mail_invalid
                    }
                )
            )
        }
    }
}
