/*
 * Shows a centered empty-state message for a salon with no reviews. A bold title sits above a
 * regular, smaller body text. Both use the same text color and are stacked in a column with fixed
 * spacing between them. All sizes, weights and colors come from Dimens and AppColors.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun SalonNoReviewScreen(modifier: Modifier = Modifier) {
    // The caller's modifier is applied to the column, so the call site decides size and placement.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8dp),
        horizontalAlignment = Alignment.CenterHorizontally)
    {
        Text(
            text = stringResource(R.string.salon_no_review_title),
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_14sp,
            fontWeight = Dimens.weight_700,
            textAlign = Dimens.align_center,
            lineHeight = Dimens.text_size_18sp
        )
        Text(
            text = stringResource(R.string.salon_no_review_message),
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_12sp,
            textAlign = Dimens.align_center,
            fontWeight = Dimens.weight_400,
            lineHeight = Dimens.text_size_16sp,
        )
    }
}
