/*
 * Renders a points form for a reservation with three radio options: use no points, use a typed
 * partial amount, or use all points. Every value shown is collected as state from
 * ReservationPointViewModel, and every tap or keystroke goes back through setPointPaymentType or
 * updateInputPointAmount. The view model therefore owns the selection, and this screen only
 * redraws from its flows. The two eligibility flows gate the partial and full options: when an
 * option is ineligible, taps on it change nothing and its label and inactive radio are drawn light
 * gray. Selecting the partial option enables the amount field and moves focus into it through a
 * remembered FocusRequester.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * Takes only the view model and no callbacks, so every user action in the form is routed to that
 * view model.
 */
@Composable
fun SetPointScreen(
    viewModel: ReservationPointViewModel
) {
    // Each flow emission triggers recomposition. inputPointAmount is the text field's value, so
    // typed text appears only after updateInputPointAmount emits it back through this flow.
    val inputPointAmount by viewModel.inputPointAmount.collectAsState()
    val isFullPaymentEligible by viewModel.isFullPaymentEligible.collectAsState()
    val isPartialPaymentEligible by viewModel.isPartialPaymentEligible.collectAsState()
    val pointPaymentType by viewModel.pointPaymentType.collectAsState()
    // Requires both eligibility and the partial type. If eligibility turns false while the type
    // stays USE_SOME_POINTS, the field is styled as unselected and gets no focus, even though the
    // partial radio, which checks only the type, still shows as selected.
    val partialSelected: Boolean =
        isPartialPaymentEligible && pointPaymentType == PointsUsage.USE_SOME_POINTS
    // remember keeps one FocusRequester across recompositions; the same instance is attached to
    // the amount field and used by the LaunchedEffect at the end.
    val requester = remember { FocusRequester() }

    // setPointForm
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_2dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = Dimens.padding_16dp, vertical = 0.dp)
    ) {
        //Don't use points
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8dp),
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = Dimens.padding_8dp)
                // clickable without ripple
                .composed {
                    // composed gives each use of the modifier its own composition scope, so
                    // remember can create the interaction source there. A null indication removes
                    // the ripple when the row is tapped.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // This option has no eligibility check, so the user can always return to
                        // using no points.
                        viewModel.setPointPaymentType(PointsUsage.USE_NO_POINTS)
                    }
                }
        ) {
            // The radio holds no state of its own: selected is computed from the view model's
            // type. Its onClick calls the same setter as the row, so tapping the button or the
            // label has the same effect.
            CustomRadioButton(
                selected = pointPaymentType == PointsUsage.USE_NO_POINTS,
                onClick = { viewModel.setPointPaymentType(PointsUsage.USE_NO_POINTS) },
                activeColor = blue_45a9bc,
                inactiveColor = gray_828282
            )
            // Uses the default text colour with no gray variant, because this option is never
            // disabled.
            Text(
                text = stringResource(R.string.tv_no_points),
                style = OrderTextStyles.textStyleNormal.copy(
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_20sp,
                )
            )
        }
        //Partial points usage
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_2dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8dp),
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = Dimens.padding_8dp)
                    // clickable without ripple
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // When partial payment is ineligible, the tap is dropped and
                            // pointPaymentType keeps its previous value.
                            if (isPartialPaymentEligible) {
                                viewModel.setPointPaymentType(PointsUsage.USE_SOME_POINTS)
                            }
                        }
                    }
            ) {
                // The same eligibility guard is repeated in onClick, because the radio button
                // receives its own clicks separately from the row.
                CustomRadioButton(
                    selected = pointPaymentType == PointsUsage.USE_SOME_POINTS,
                    onClick = {
                        if (isPartialPaymentEligible) {
                            viewModel.setPointPaymentType(PointsUsage.USE_SOME_POINTS)
                        }
                    },
                    activeColor = blue_45a9bc,
                    inactiveColor = if (isPartialPaymentEligible) gray_828282 else gray_D1D1D1
                )
                // The label turns light gray when the option is ineligible, matching the inactive
                // colour of the radio button.
                Text(
                    text = stringResource(R.string.tv_partial_points),
                    style = OrderTextStyles.textStyleNormal.copy(
                        color = if (isPartialPaymentEligible) black_333333 else gray_D1D1D1,
                        fontSize = Dimens.text_size_14sp,
                        fontWeight = FontWeight.W300,
                        lineHeight = Dimens.text_size_20sp,
                    )
                )
            }
            //points amount input
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(start = Dimens.padding_48dp)
            ) {
                // Same expression as partialSelected, so the field is editable exactly when it is
                // styled as selected and is the target of the focus request.
                val isInputEnabled: Boolean =
                    isPartialPaymentEligible && pointPaymentType == PointsUsage.USE_SOME_POINTS
                // A selected field gets a 2dp border on a white background; otherwise it gets a
                // 1dp border on the f7f7f7 gray background.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .border(
                            width = if (partialSelected) Dimens.width_2dp else Dimens.width_1dp,
                            color = gray_D1D1D1,
                            shape = RoundedCornerShape(Dimens.padding_8dp)
                        )
                        .background(color = if (partialSelected) white else gray_f7f7f7)
                        .padding(horizontal = Dimens.padding_16dp, vertical = Dimens.padding_13dp)
                ) {
                    // Any text the keyboard sends is forwarded unfiltered to
                    // updateInputPointAmount; KeyboardType.Number only chooses the keyboard
                    // layout. When the field is disabled, it cannot be edited or focused.
                    BasicTextField(
                        value = inputPointAmount,
                        onValueChange = { viewModel.updateInputPointAmount(it) },
                        modifier = Modifier
                            .background(color = if (partialSelected) white else gray_f7f7f7)
                            .width(Dimens.width_32dp)
                            .height(Dimens.height_19dp)
                            .focusRequester(requester),
                        enabled = isInputEnabled,
                        readOnly = false,
                        textStyle = OrderTextStyles.textStyleNormal.copy(
                            color = if (partialSelected) black_333333 else gray_D1D1D1,
                            fontSize = Dimens.text_size_14sp,
                            fontWeight = FontWeight.W300,
                            textAlign = TextAlign.Right,
                            lineHeight = Dimens.text_size_20sp
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = false,
                        maxLines = 1,
                        cursorBrush = SolidColor(blue_007AFF),
                    )
                }
                // Unit label shown after the amount box; it is drawn the same way whether or not
                // the field is enabled.
                Text(
                    text = stringResource(R.string.tv_points),
                    modifier = Modifier.padding(start = Dimens.padding_2dp),
                    style = OrderTextStyles.textStyleNormal.copy(
                        fontSize = Dimens.text_size_14sp,
                        fontWeight = FontWeight.W300,
                        lineHeight = Dimens.text_size_20sp,
                    )
                )
            }
            //Maximum usable points
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(start = Dimens.padding_48dp)
            ) {
                // A list-marker prefix for the note, top-aligned so it stays on the first line if
                // the note wraps.
                Text(
                    text = stringResource(R.string.tv_list_marker),
                    style = OrderTextStyles.textStyleNormal.copy(fontWeight = FontWeight.W300)
                )
                // Builds the note from resource fragments, with the maximum usable amount in pink
                // semibold and the point unit in black semibold, inside otherwise light text.
                val annotatedString = buildAnnotatedString {
                    append(stringResource(R.string.tv_maximumPoint_1))
                    withStyle(
                        style = SpanStyle(
                            color = pink_cc577,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = FontWeight.W600
                        )
                    ) {
                        // This is a plain call during composition rather than a collected flow, so
                        // the displayed maximum updates only when something else causes this
                        // screen to recompose.
                        append(viewModel.getMaximumPointToBeUsed())
                    }
                    append(stringResource(R.string.tv_maximumPoint_2))
                    withStyle(
                        style = SpanStyle(
                            color = black_333333,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = FontWeight.W600
                        )
                    ) {
                        append(stringResource(R.string.tv_point))
                    }
                    append(stringResource(R.string.tv_maximumPoint_3))
                }
                Text(
                    text = annotatedString,
                    style = OrderTextStyles.textStyleNormal.copy(fontWeight = FontWeight.W300)
                )
            }
        }
        //Use all-points-input
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.padding_2dp),
            horizontalAlignment = Alignment.Start) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8dp),
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = Dimens.padding_8dp)
                    // clickable without ripple
                    .composed {
                        // The row is clickable without a ripple, like the other two option rows.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // When full payment is ineligible, the tap is ignored and the current
                            // selection stays.
                            if(isFullPaymentEligible)
                                viewModel.setPointPaymentType(PointsUsage.USE_FULL_POINTS)
                        }
                    }
                )
            {
                // onClick repeats the row's guard, so tapping the radio button directly also
                // respects full-payment eligibility.
                CustomRadioButton(
                    selected = pointPaymentType == PointsUsage.USE_FULL_POINTS,
                    onClick = {
                        if(isFullPaymentEligible)
                            viewModel.setPointPaymentType(PointsUsage.USE_FULL_POINTS)
                    },
                    activeColor = blue_45a9bc,
                    inactiveColor = if(isFullPaymentEligible) gray_828282 else gray_D1D1D1
                )
                // The label is grayed with the same condition that picks the radio button's
                // inactive colour.
                Text(
                    text = stringResource(R.string.tv_full_points),
                    style = OrderTextStyles.textStyleNormal.copy(
                        color = if(isFullPaymentEligible) black_333333 else gray_D1D1D1,
                        fontSize = Dimens.text_size_14sp,
                        fontWeight = FontWeight.W300,
                        lineHeight = Dimens.text_size_20sp
                    )
                )
            }
            //Full points usage note
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(start = Dimens.padding_48dp)
            ) {
                // A list marker, matching the one in the partial-points note above.
                Text(
                    text = stringResource(R.string.tv_list_marker),
                    style = OrderTextStyles.textStyleNormal.copy(fontWeight = FontWeight.W300)
                )
                // Builds the note under the full-points option, with the trial-point term
                // emphasized in black semibold between two plain message fragments.
                val annotatedString = buildAnnotatedString {
                    append(stringResource(R.string.msg_trialPoint_part1))
                    withStyle(
                        style = SpanStyle(
                            color = black_333333,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = FontWeight.W600
                        )
                    ) {
                        append(stringResource(R.string.tv_trialPoint))
                    }
                    append(stringResource(R.string.msg_trialPoint_part2))
                }
                Text(
                    text = annotatedString,
                    style = OrderTextStyles.textStyleNormal.copy(fontWeight = FontWeight.W300)
                )
            }
        }
    }
    //focus and keyboard
    LaunchedEffect(partialSelected) {
        // The effect restarts whenever partialSelected changes and requests focus only when it
        // becomes true, including on the first composition if it is already true. When it turns
        // false, no focus call is made; the field is simply disabled.
        if(partialSelected)
            // Runs after composition, when the focusRequester modifier is already attached to the
            // always-present text field, which focusing requires.
            requester.requestFocus()
    }
}
