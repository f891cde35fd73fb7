/*
 * Draws a row of equal-width tiles, one per user target, that acts as a single-choice segmented
 * selector. The selected position comes from a state the view model exposes, and every tile
 * compares its own index with it to get its background and text colors from the view model, so a
 * change in selection recomposes all tiles. A tap forwards the item and its index to the view
 * model, but only when the item is selectable. The outer tiles round their outer corners and the
 * middle ones stay square, so together they look like one bordered strip.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuUserTarget
import jp.co.valvilio.beauty.android.domain.model.reservation.getName

@Composable
fun MenuVisitStatusFilterScreen(
    viewModel: MenuSelectionViewModel,
    userTargetList: List<ReservationMenuUserTarget>,
) {
    // A minimum intrinsic height makes each tile's fillMaxHeight stretch to the tallest label, so
    // tiles whose labels wrap to different line counts still share one height.
    Row(
        modifier = Modifier
            .background(white)
            .padding(padding_16dp, padding_12dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Selection is kept by position, not by item, so if the list is reordered the highlight
        // stays on the same index.
        val index = viewModel.selectedUserTargetIndex.collectAsState()

        userTargetList.forEachIndexed { i, item ->
            Surface(
                modifier = Modifier
                    .composed {
                        // The remember call is inside composed, so each tile keeps its own
                        // interaction source across recompositions; the null indication means taps
                        // show no ripple.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                if (item.isSelectable) viewModel.selectUserTarget(item, i)
                            },
                        )
                    }
                    .weight(2f)
                    .fillMaxHeight()
                    .offset(x = if (i == 0) padding_0dp else (i * -1).dp, y = padding_0dp),
                shape = when (i) {
                    // When the list has a single element, this branch matches first, so a lone
                    // tile rounds only its left corners.
                    0 -> RoundedCornerShape(
                        topStart = padding_8dp,
                        topEnd = padding_0dp,
                        bottomStart = padding_8dp,
                        bottomEnd = padding_0dp
                    )
                    userTargetList.size - 1 -> RoundedCornerShape(
                        topStart = padding_0dp,
                        topEnd = padding_8dp,
                        bottomStart = padding_0dp,
                        bottomEnd = padding_8dp
                    )
                    else -> RoundedCornerShape(
                        topStart = padding_0dp,
                        topEnd = padding_0dp,
                        bottomStart = padding_0dp,
                        bottomEnd = padding_0dp
                    )
                },
                color = viewModel.getTargetBackgroundColor(item, index.value == i),
                border = BorderStroke(width_1dp, gray_D1D1D1)
            ) {
                // Text color uses the same selected test as the Surface color, so the label and
                // its background always switch together.
                Box(
                    modifier = Modifier.fillMaxSize(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item.getName(LocalContext.current),
                        modifier = Modifier.padding(vertical = padding_4dp),
                        style = TextStyle(
                            color = viewModel.getTargetTextColor(item, index.value == i),
                            fontSize = text_size_12sp,
                            fontWeight = FontWeight.W600,
                            lineHeight = text_size_18sp,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }
}
