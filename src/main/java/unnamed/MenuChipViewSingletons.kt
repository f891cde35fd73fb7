/*
 * Holds one shared composable chip label that shows the "all" string resource as small, semibold
 * text in AppColors.white.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding

object MenuChipViewSingletons {
        /**
         * Because this is a val on an object, every caller reuses the same lambda instance rather
         * than creating one per composition.
         */
        val chipLabel: @Composable (ColumnScope.() -> Unit) =
    @Composable {
        Text(modifier = Modifier.padding(horizontal = Dimens.padding8dp, vertical = Dimens.padding4dp), text = stringResource(R.string.all), style = TextStyle(color = AppColors.white, fontWeight = FontWeight.W600, fontSize = Dimens.textSize10sp, lineHeight = Dimens.textSize14sp)
        )
    }
}
