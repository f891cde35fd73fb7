/*
 * Draws a full-width rounded submit button on a white background. When enabled it is pink with
 * white text, and otherwise grey with grey text. Click handling goes through onSafeClick with the
 * caller's callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

@Composable
fun SubmitButton(
    enabled: Boolean,
    text: String,
    onSubmitButtonClick: () -> Unit
) {
    // White backing box behind the button; TopStart alignment places the Surface, which fills the
    // width anyway.
    Box(
        modifier = Modifier.background(color = AppColors.white),
        contentAlignment = Alignment.TopStart
    ) {
        // Surface with a fixed height from height_44dp whose colour follows enabled; its corner
        // radius reuses the padding_4dp dimension.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = Dimens.height_44dp)
                .onSafeClick(onSubmitButtonClick),
            shape = RoundedCornerShape(size = Dimens.padding_4dp),
            color = if (enabled) AppColors.pink_cc577 else AppColors.gray_DFDFDF
        ) {
            // The label colour also follows enabled, and its line height reuses the text_size_24sp
            // dimension.
            Text(
                modifier = Modifier.wrapContentHeight(),
                text = text,
                color = if (enabled) AppColors.white else AppColors.gray_898989,
                fontSize = Dimens.text_size_16sp,
                fontWeight = FontWeight.W300,
                textAlign = Dimens.align_center,
                lineHeight = Dimens.text_size_24sp,
            )
        }
    }
}
