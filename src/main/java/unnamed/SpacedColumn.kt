package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import kotlin.math.roundToInt

abstract class SpacedColumn {
 companion object{
   @Composable fun flowRow(
      horizontalSpacing: Dp = padding_0dp,
      verticalSpacing: Dp = padding_0dp,
      horizontalAlignment: Alignment.Horizontal = Alignment.Start,
      content: @Composable () -> Unit
   ) {
      Layout(content = content) { measurables, constraints ->
         val horizontalSpacingPx = horizontalSpacing.toPx().roundToInt()
         // Spacing is rounded to whole pixels once, so measuring and placing advance by the same
         // amount.
         val verticalSpacingPx = verticalSpacing.toPx().roundToInt()
         val placeableRows = mutableListOf<PlaceableRow>()
         var currentRow = mutableListOf<Placeable>()
         var availableConstraints = constraints

         // Each child is measured at its natural size, so its width can exceed the row width and
         // forces a wrap.
         measurables.forEach { measurable ->
            // Measure child without constraints
            val placeable = measurable.measure(Constraints())
            if (placeable.measuredWidth > availableConstraints.maxWidth) {
               // Child width doesn't fit the available width, wrap it.
               placeableRows.add(PlaceableRow(currentRow, horizontalSpacingPx))
               // Create a new row
               currentRow = mutableListOf()
               // The new row starts with the full width, and the wrapped child is charged against
               // it just below.
               availableConstraints = constraints
            }

            // Shrink constraints for the next item
            availableConstraints =
               availableConstraints.offset(horizontal = -(placeable.measuredWidth + horizontalSpacingPx))

            // Add to row
            currentRow.add(placeable)
         }
         // Add row
         placeableRows.add(PlaceableRow(currentRow, horizontalSpacingPx))

         // The layout always takes the full maxWidth, leaving room to align rows narrower than it.
         val boxWidth = constraints.maxWidth
         // At least one row always exists. Example: rows 40 and 30 px high with 8 px spacing give
         // 78, capped at maxHeight.
         val boxHeight = (placeableRows.sumOf { row -> row.maxHeight } +
            (placeableRows.size - 1) * verticalSpacingPx)
            .coerceAtMost(constraints.maxHeight)

         // Handle positioning
         layout(boxWidth, boxHeight) {
            var yPosition = 0

            // Each row is aligned on its own, using that row's total width.
            placeableRows.forEach { row ->
               var xPosition = horizontalAlignment.align(row.totalWidth, boxWidth, LayoutDirection.Ltr)

               row.placeables.forEach { placeable ->
                  // Place child at the top of the current row
                  placeable.placeRelative(x = xPosition, y = yPosition)

                  // Advance the next child to the right of the current one
                  xPosition += placeable.width + horizontalSpacingPx
               }

               // Advance y coordinate to start of next row
               yPosition += row.maxHeight + verticalSpacingPx
            }
         }
      }
   }
}
}
