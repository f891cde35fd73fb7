/*
 * Builds the bottom reservation area in Compose: a submit button above a centred consent sentence
 * with two tappable links. ReserveButtonScreen collects the view model's couponValidityFlow as
 * state, uses it both to colour the button and to gate the submit callback, and passes the link
 * callbacks down unchanged. ReservationAgreementText tags the privacy and terms phrases with
 * string annotations, then on a tap checks which tag covers the tapped character offset to pick a
 * callback. ReserveButton only draws the enabled or disabled look and forwards every click.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp

@Composable
fun ReservationAgreementText(
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
) {
    val builder = AnnotatedString.Builder()

    // Only this tag is matched by the tap handler below, so renaming a tag means changing it in
    // both places.
    builder.pushStringAnnotation("PRIVACY_POLICY", "privacy_policy")
    builder.withStyle(SpanStyle(color = blue_45a9bc, textDecoration = TextDecoration.Underline)) {
        builder.append(stringResource(R.string.label_g_book_status_privacy_policy))
    }
    // withStyle closes its own style span, so this pop ends the annotation; without it the privacy
    // tag would cover all later text, including the terms phrase.
    builder.pop()

    // Text outside both annotations, so taps on this connector or on the closing phrase match
    // neither tag and do nothing.
    builder.append(stringResource(R.string.label_consent))

    builder.pushStringAnnotation("TERMS_OF_USE", "terms_of_use")
    builder.withStyle(SpanStyle(color = blue_45a9bc, textDecoration = TextDecoration.Underline)) {
        builder.append(stringResource(R.string.label_g_book_status_terms_of_use))
    }
    builder.pop()

    builder.append(stringResource(R.string.label_about_everything))

    val annotatedString = builder.toAnnotatedString()

    ClickableText(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = padding_8dp),
        style = TextStyle(
            color = black_333333,
            fontSize = text_size_12sp,
            fontWeight = FontWeight.W300,
            textAlign = TextAlign.Center,
            lineHeight = text_size_18sp,
        ),
    ) { offset ->
        // Dispatch the tap to whichever link is annotated at the tapped offset.
        annotatedString.getStringAnnotations(
            "PRIVACY_POLICY",
            offset,
            offset,
        ).firstOrNull()?.let {
            onPrivacyPolicyClick()
        }
        // The two lookups are independent, and because the annotated ranges do not overlap a tap
        // fires at most one callback. For example, an offset inside the terms phrase returns an
        // empty list for PRIVACY_POLICY and one entry for TERMS_OF_USE.
        annotatedString.getStringAnnotations(
            "TERMS_OF_USE",
            offset,
            offset,
        ).firstOrNull()?.let {
            onTermsOfUseClick()
        }
    }
}

@Composable
fun ReserveButton(
    enabled: Boolean,
    onSubmitButtonClick: () -> Unit,
) {
    Box(
        modifier = Modifier.background(color = white),
    ) {
        // Clicks reach onSubmitButtonClick whatever enabled is; enabled only picks the colours, so
        // callers must guard the action themselves, as ReserveButtonScreen does.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(height_44dp)
                .onSafeClick(onSubmitButtonClick),
            shape = RoundedCornerShape(padding_4dp),
            color = if (enabled) pink_cc577 else gray_DFDFDF,
        ) {
            Text(
                modifier = Modifier.wrapContentHeight(),
                text = stringResource(R.string.label_completion_of_reservation_label),
                fontSize = text_size_16sp,
                fontWeight = FontWeight.W300,
                textAlign = align_center,
                lineHeight = text_size_24sp,
                color = if (enabled) white else gray_898989,
            )
        }
    }
}

@Composable
fun ReserveButtonScreen(
    viewModel: ReservationConfirmViewModel,
    onReserveButtonClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    bottomPadding: Dp = padding_8dp,
) {
    // State that recomposes this screen whenever couponValidityFlow emits; true turns the button
    // pink and lets taps through.
    val isSubmitEnabled = viewModel.couponValidityFlow.collectAsState()
    // Top padding stays at padding_8dp, and only the bottom is adjustable, defaulting to the same
    // value.
    val modifier = Modifier
        .fillMaxWidth()
        .background(color = white)
        .padding(
            start = padding_16dp,
            top = padding_8dp,
            end = padding_16dp,
            bottom = bottomPadding,
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReserveButton(
            enabled = isSubmitEnabled.value,
            onSubmitButtonClick = {
                if (isSubmitEnabled.value) {
                    // The state is read at tap time, so a click that arrives after validity turns
                    // false is dropped even though ReserveButton still forwards it.
                    onReserveButtonClick()
                }
            },
        )

        ReservationAgreementText(
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            onTermsOfUseClick = onTermsOfUseClick,
        )
    }
}
