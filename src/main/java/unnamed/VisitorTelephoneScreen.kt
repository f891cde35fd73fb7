/*
 * Composable that draws a labelled phone input tied to VisitorInfoViewModel. It collects the phone
 * text and two error flags as state, and passes every edit back through onPhoneChanged. The
 * border's width and colour come from the error flags and a local focus flag. When either error
 * flag is set, a message appears below the field.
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
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle

@Composable
fun VisitorTelephoneScreen(
    visitorInfoViewModel: VisitorInfoViewModel,
) {
    // BasicTextField is controlled and shows this collected value rather than its own buffer, so
    // typed text appears only when visitorPhone changes.
    val visitorPhone  by visitorInfoViewModel.visitorPhone.collectAsState()
    val blankError  by visitorInfoViewModel.visitorPhoneBlankError.collectAsState()
    val validationError  by visitorInfoViewModel.visitorPhoneValidationError.collectAsState()
    // If either flag is set, the field counts as in error; both the border and the message below
    // read this combined value.
    val isError = blankError || validationError
    // Remembered across recompositions and set by onFocusChanged; it only affects the border
    // width.
    var hasFocus by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is built from two spans: the phone label, a space, then the can-not-edit text.
        // The first span sets only a colour, so it takes the outer W700 weight, while the second
        // span overrides it with W600.
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(color = AppColors.black_333333)) {
                    append(stringResource(id = R.string.visitor_info_visitor_phone))
                }
                append(" ")
                withStyle(style = SpanStyle(color = AppColors.pink_cc577, fontWeight = FontWeight.W600)) {
                    append(stringResource(id = R.string.qualification_edit_can_not_edit))
                }
            },
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W700,
            lineHeight = Dimens.text_size_18sp
        )

        // The border is 2dp when the field is focused or in error and 1dp otherwise, and it turns
        // red only on error. For example, focused with no error gives a 2dp gray border, and
        // unfocused with an error gives a 2dp red border.
        Box(
            modifier = Modifier
                .padding(top = Dimens.padding_4dp)
                .border(
                    width = if (hasFocus || isError) Dimens.width_2dp else Dimens.width_1dp,
                    color = if (isError) AppColors.red_DF0101 else AppColors.gray_D1D1D1,
                    shape = RoundedCornerShape(Dimens.padding_8dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The minimum height comes before the padding, so the 44dp floor applies to the padded
            // box and not just to the text inside it.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = Dimens.height_44dp)
                    .padding(horizontal = Dimens.padding_16dp, vertical = Dimens.padding_13dp),
                color = AppColors.white,
            ) {
                // The Phone keyboard type only chooses which keyboard is shown and does not
                // restrict the characters entered, so bad input shows up only through the view
                // model's error flags.
                BasicTextField(
                    value = visitorPhone,
                    onValueChange = { visitorInfoViewModel.onPhoneChanged(it) },
                    modifier = Modifier
                        .fillMaxSize()
                        .onFocusChanged { focus -> hasFocus = focus.isFocused },
                    textStyle = TextStyleNormal
                        .textStyleNormal()
                        .copy(fontSize = Dimens.text_size_14sp, fontWeight = FontWeight.W300),
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                    cursorBrush = SolidColor(AppColors.blue_007AFF),
                )
            }
        }
        if (isError) {
            // A blank value takes priority: when both flags are set, the required message is shown
            // instead of the phone error.
            InputErrorScreen(errorText = stringResource(id = if (blankError) R.string.common_required else R.string.visitor_info_phone_error))
        }
    }
}
