/*
 * Shows a full-screen error state: a gray background holding an error message and, under it, a
 * bordered, underlined retry button that calls onRetryClick. A ConstraintLayout places the two:
 * ParentConstraint pins the message to the top and both sides of the layout, and
 * ReferenceConstraint hangs the button from the message's bottom edge at the message's width.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstraintLayout
import jp.co.valvilio.beauty.android.R

@Composable
fun ErrorWithRetryButtonScreen(onRetryClick: () -> Unit) {
    // Alignment.TopStart keeps the content at the top rather than centred vertically; the inner
    // layout only fills the width, so its height wraps its two children.
    Box(
        modifier = Modifier.fillMaxSize().background(AppColors.gray_f7f7f7), 
        contentAlignment = Alignment.TopStart 
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth().padding(start = Dimens.padding_12dp, top = Dimens.padding_16dp, end = Dimens.padding_12dp).background(AppColors.transparent)
        ){
            // The button's constraint needs the message's reference to anchor to, so both
            // references come from one createRefs call.
            val (txtError, btnTryAgain) = createRefs()

            Text(text = stringResource(R.string.an_error_occurred_please_try_again_later),
                modifier = Modifier.wrapContentWidth().wrapContentHeight().padding(top = Dimens.padding_26dp)
                        .constrainAs(txtError, ParentConstraint.Instance),
                color = AppColors.gray_828282,
                fontWeight = Dimens.weight_bold,
                textAlign = Dimens.align_center
            )
            // remember keyed on txtError reuses one ReferenceConstraint across recompositions
            // until the reference changes. The padding comes before Surface draws its shape and
            // border, so it acts as space outside the button: 20dp under the message and 26dp
            // below the button.
            Surface(modifier = Modifier.constrainAs(btnTryAgain, remember(txtError) { ReferenceConstraint(txtError) })
                .padding(top = Dimens.padding_20dp, bottom = Dimens.padding_26dp)
                .onSafeClick(onClick = onRetryClick),
                shape = RoundedCornerShape(Dimens.padding_8dp),
                contentColor = AppColors.white,
                border = BorderStroke(Dimens.padding_1dp, AppColors.gray_D1D1D1),
            ) {
                // fillMaxWidth stretches the label box across the button, whose width
                // ReferenceConstraint sets to the message's width, so the label centres within
                // that span.
                Box(modifier = Modifier.fillMaxWidth().padding(
                     horizontal = Dimens.padding_24dp,
                     vertical = Dimens.padding_8dp),
                    contentAlignment = Alignment.Center) {
                    Text(text = stringResource(R.string.retry),
                        color = AppColors.gray_272D37,
                        fontSize = Dimens.sp_12, lineHeight = Dimens.sp_12,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        textDecoration = TextDecoration.Underline)
                }
            }
        }
    }
}
