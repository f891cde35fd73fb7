/*
 * Draws a single-line visitor name field: a two-colored label, a bordered text box and, when the
 * view model reports an error, an error message below it. The name and error come from view model
 * flows collected as Compose state, so each new value recomposes the screen. Typed text goes to
 * onNameChanged and appears only once the name flow emits it. The border's width and color come
 * from a local focus flag and the error value.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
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
fun VisitorNameScreen(visitorInfoViewModel: VisitorInfoViewModel) {
    // Inside with, unqualified names such as onNameChanged resolve against the view model first.
    with(visitorInfoViewModel) {
        val visitorNameUIState by visitorName.collectAsState()
        val visitorNameErrorUIState by visitorNameError.collectAsState()
        // Focus is tracked only in this composable and survives recomposition through remember; it
        // starts as false again if the screen leaves composition.
        var isFocused by remember { mutableStateOf(false) }

        // The label is the visitor_name string in dark gray, a space, then the inspection string
        // in semibold pink.
        val text = buildAnnotatedString {
            withStyle(
                    style = SpanStyle(
                            color = AppColors.black_333333,
                    )
            ) {
                append(stringResource(id = R.string.visitor_name))
            }
            append(" ")
            withStyle(
                    style = SpanStyle(
                            color = AppColors.pink_cc577,
                            fontWeight = FontWeight.SemiBold,
                    )
            ) {
                append(stringResource(id = R.string.inspection))
            }
        }

        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // The Bold weight here applies only where a span sets no weight, so the first part is
            // bold and the second stays SemiBold.
            Text(
                    text = text,
                    fontSize = text_size_14sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = text_size_18sp
            )

            Box(
                    modifier = Modifier.padding(top = padding_4dp)
                            .border(
                                    width = when {
                                        // Width is 2dp while focused or while an error is shown,
                                        // otherwise 1dp; for example, an unfocused field with
                                        // noError gets 1dp.
                                        isFocused -> {
                                            width_2dp
                                        }
                                        visitorNameErrorUIState != noError -> {
                                            width_2dp
                                        }
                                        else -> {
                                            width_1dp
                                        }
                                    },
                                    color = when {
                                        // Color depends only on the error, so a focused field
                                        // without an error gets a thicker gray border.
                                        visitorNameErrorUIState != noError -> {
                                            AppColors.red_DF0101
                                        }
                                        else -> {
                                            AppColors.gray_D1D1D1
                                        }
                                    },
                                    shape = RoundedCornerShape(padding_8dp)
                            )
            ) {
                // Padding comes after defaultMinSize, so the 44dp minimum height includes the 13dp
                // vertical padding.
                Surface(
                        modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = height_44dp)
                                .padding(horizontal = padding_16dp, vertical = padding_13dp),
                        color = AppColors.white

                ) {

                    // The field shows visitorNameUIState rather than local text, so a keystroke
                    // appears only after onNameChanged updates the flow; onFocusChanged keeps
                    // isFocused current for the border.
                    BasicTextField(
                            value = visitorNameUIState,
                            onValueChange = { name -> onNameChanged(name) },
                            modifier = Modifier.fillMaxSize().onFocusChanged { isFocused = it.isFocused },
                            textStyle = AppTextStyles.textStyleNormal().copy(fontSize = text_size_14sp, fontWeight = FontWeight.Light),
                            singleLine = true,
                            cursorBrush = SolidColor(AppColors.blue_007AFF)
                    )
                }

            }

            // The error value is passed to stringResource as a resource id, so any value other
            // than noError has to name a real string.
            if (visitorNameErrorUIState != noError) {
                InputErrorScreen(stringResource(visitorNameErrorUIState))
            }

        }
    }
}
