/*
 * Shows a full-screen column with a gray_f7f7f7 background and three titled paragraph blocks about
 * coupon points: in-store use, accumulation and order cancellation. Each block is drawn by
 * aboutParagraphScreen with a title string resource and a list of content string resources. The
 * accumulation block gets four content strings and the others get two each.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun CouponPointAboutContainerScreen() {
    // Because verticalScroll is applied before padding, the padding sits inside the scrollable
    // area and scrolls with the content; spacedBy puts a padding_16dp gap between the blocks.
    Column(
        modifier = Modifier
            .background(gray_f7f7f7)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(padding_16dp),
        verticalArrangement = Arrangement.spacedBy(padding_16dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // stringResource is read during composition, so the text follows the current resource
        // configuration, such as locale.
        aboutParagraphScreen(
            title = stringResource(R.string.coupon_point_in_store_use),
            contentList = listOf(
                stringResource(R.string.coupon_point_in_store_use_content_1),
                stringResource(R.string.coupon_point_in_store_use_content_2)
            )
        )
        aboutParagraphScreen(
            title = stringResource(R.string.coupon_point_accumulate),
            contentList = listOf(
                stringResource(R.string.coupon_point_accumulate_content_1),
                stringResource(R.string.coupon_point_accumulate_content_2),
                stringResource(R.string.coupon_point_accumulate_content_3),
                stringResource(R.string.coupon_point_accumulate_content_4)
            )
        )
        aboutParagraphScreen(
            title = stringResource(R.string.coupon_point_order_cancel),
            contentList = listOf(
                stringResource(R.string.coupon_point_order_cancel_content_1),
                stringResource(R.string.coupon_point_order_cancel_content_2)
            )
        )
    }
}
