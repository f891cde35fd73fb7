/*
 * Shows a tappable checkbox row with a label and, below it, a line giving the available staff
 * count. The screen keeps the checked flag itself. Each tap on the row flips the flag and passes
 * the new value to onCheck, so the caller only learns the state through those taps.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

@Composable
fun AvailableStaffScreen(availableStaff: Int, onCheck: (Boolean) -> Unit) {
  // Starts as true and is not reported at first composition, so a caller that has not yet seen a
  // tap should assume true. remember keeps the value across recompositions.
  var checked by remember { mutableStateOf(true) }
  // Padding is positional in start, top, end, bottom order: 16dp on three sides and 8dp at the
  // bottom.
  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(
          Dimens.padding_16dp,
          Dimens.padding_16dp,
          Dimens.padding_16dp,
          Dimens.padding_8dp,
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier =
        Modifier
          .wrapContentWidth()
          // Clickable without ripple indication
          .composed {
            // The click handler sits on the whole Row, so tapping either the checkbox or its label
            // toggles the flag. A null indication suppresses the ripple. The interaction source is
            // remembered inside composed, so each use of the modifier keeps its own.
            clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null,
              onClick = {
                checked = !checked
                onCheck(checked)
              },
            )
          },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The checkbox only displays the flag and is given no click handler, so all toggling comes
      // from the Row.
      checkbox(
        checked = checked,
      )
      Text(
        modifier =
          Modifier
            .wrapContentWidth()
            .padding(
              start = Dimens.padding_8dp,
            ),
        text = stringResource(id = R.string.on_the_way_issue_fragment_available_staff_checkbox_text),
        style =
          TextStyleNormal.textStyleNormal().copy(
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_12sp,
            fontWeight = FontWeight.W300,
            lineHeight = Dimens.text_size_18sp,
          ),
      )
    }
    // Builds the label, a space, the count, then the suffix with no space before it; for example,
    // a count of 3 gives "<label> 3<suffix>".
    Text(
      modifier =
        Modifier
          .wrapContentWidth()
          .padding(
            top = Dimens.padding_8dp,
          ),
      text = stringResource(
        id = R.string.on_the_way_issue_fragment_available_staff_available_staff_text,
      ) + " " + availableStaff + stringResource(id = R.string.persian_singular_staff),
      style =
        TextStyleNormal.textStyleNormal().copy(
          color = AppColors.black_333333,
          fontSize = Dimens.text_size_10sp,
          fontWeight = FontWeight.W300,
          lineHeight = Dimens.text_size_14sp,
        ),
    )
  }
}
