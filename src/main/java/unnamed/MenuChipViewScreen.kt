/*
 * Draws a full-width box anchored at its top-start corner, holding a wrapping flow of small
 * rounded label chips. The chips follow a fixed order: an optional deal chip first, then one
 * special chip for each mappedTarget entry, then one normal chip for each mappedType entry. Empty
 * lists add no chips. The show wrappers only forward to the matching chip composable. One
 * isSelected flag reaches every chip, so the whole group changes look at once. All three chip
 * kinds share shape, border width, padding and text size, and differ only in their colors.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun MenuChipViewScreen(
    modifier: Modifier = Modifier,
    mappedTarget: List<String>,
    mappedType: List<String>,
    showDealChip: Boolean = false,
    isSelected: Boolean = false,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        SpacedColumn.flowRow(
            horizontalSpacing = Dimens.margin_4dp,
            verticalSpacing = Dimens.margin_4dp,
        ) {
            // The deal chip is emitted before the loops, so when it is shown it always leads the
            // flow. For showDealChip = true, mappedTarget = ["a"] and mappedType = ["b", "c"], the
            // order is deal, a, b, c.
            if (showDealChip) {
                showDealMenuChipItem(isSelected = isSelected)
            }
            // Each entry becomes its own chip, so duplicate strings show as duplicate chips.
            mappedTarget.forEach { show ->
                showSpecialMenuChipItem(show, isSelected)
            }
            mappedType.forEach { show ->
                showNormalMenuChipItem(show, isSelected)
            }
        }
    }
}

@Composable
fun showDealMenuChipItem(isSelected: Boolean) {
    DealMenuChipItem(isSelected)
}

@Composable
fun showNormalMenuChipItem(text: String, isSelected: Boolean) {
    NormalMenuChipItem(text = text, isSelected)
}

@Composable
fun showSpecialMenuChipItem(text: String, isSelected: Boolean) {
    SpecialMenuChipItem(
        text = text,
        isSelected = isSelected,
    )
}

@Composable
fun NormalMenuChipItem(text: String, isSelected: Boolean) {
    // Selection only changes the fill of a normal chip. Its border and text stay gray in both
    // states.
    Card(
        shape = RoundedCornerShape(Dimens.corner_radius_4dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) AppColors.gray_f7f7f7 else AppColors.white,
        ),
        border = BorderStroke(
            width = Dimens.border_stroke_width, color = AppColors.gray_D1D1D1
        ),
    ) {
        Text(
            modifier = Modifier.padding(horizontal = Dimens.padding_8dp, vertical = Dimens.padding_4dp),
            text = text,
            style = TextStyle(
                color = AppColors.gray_828282,
                fontSize = Dimens.text_size_10sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_14sp,
            )
        )
    }
}

@Composable
fun SpecialMenuChipItem(text: String, isSelected: Boolean) {
    // An unselected special chip is outlined and lettered in blue. Selection switches its border
    // and text to the same grays a normal chip uses, so selected special and normal chips differ
    // only in their label.
    Card(
        shape = RoundedCornerShape(Dimens.corner_radius_4dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) AppColors.gray_f7f7f7 else AppColors.white,
        ),
        border = BorderStroke(
            width = Dimens.border_stroke_width,
            color = if (isSelected) AppColors.gray_D1D1D1 else AppColors.blue_45a9bc
        ),
    ) {
        Text(
            modifier = Modifier.padding(horizontal = Dimens.padding_8dp, vertical = Dimens.padding_4dp),
            text = text,
            style = TextStyle(
                color = if (isSelected) AppColors.gray_828282 else AppColors.blue_45a9bc,
                fontSize = Dimens.text_size_10sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_14sp,
            )
        )
    }
}

@Composable
fun DealMenuChipItem(isSelected: Boolean) {
    // The card shows the white chip label on its fill and border. Selection turns both from red
    // to gray.
    Card(
        shape = RoundedCornerShape(Dimens.corner_radius_4dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) AppColors.gray_D1D1D1 else AppColors.red_BF0000,
        ),
        border = BorderStroke(
            width = Dimens.border_stroke_width,
            color = if (isSelected) AppColors.gray_D1D1D1 else AppColors.red_BF0000
        ),
    ) {
        // The label is drawn by a shared helper, which gets the Card's ColumnScope content
        // receiver as its argument.
        MenuChipViewSingletons.chipLabel(this)
    }
}
