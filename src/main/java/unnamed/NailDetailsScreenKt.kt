/*
 * Renders a vertical detail panel for one CatalogDetails value, showing only the sections whose
 * data is present. Menu text, duration, budget and comment each appear only when their value is
 * non-null and non-empty. The nail design block then adds a header and one divider-topped
 * NailDetailsItem row for each filled attribute. Sections stack in fixed source order, with every
 * label read from string resources.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import jp.co.valvilio.beauty.android.domain.model.CatalogDetails
import jp.co.valvilio.beauty.android.domain.model.getBudget
import jp.co.valvilio.beauty.android.domain.model.getNailDuration
import jp.co.valvilio.beauty.android.domain.model.hasData

@Composable
internal fun NailDesignDetailScreen(catalogDetails: CatalogDetails) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(
                start = Dimens.padding16dp,
                top = Dimens.padding16dp,
                end = Dimens.padding16dp,
                bottom = Dimens.padding24dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isNullOrEmpty hides the heading and its text together, so a blank menu never leaves an
        // orphan heading; the guard also keeps toString from running on a null menuText.
        if (!catalogDetails.menuText.isNullOrEmpty()) {
            Text(
                text = stringResource(R.string.booking_detail_menu_details),
                style = AppTextStyles2.textStyleBold()
            )
            Text(
                text = catalogDetails.menuText.toString(),
                style = AppTextStyles.textStyleNormal(),
                modifier = Modifier.padding(top = Dimens.padding8dp)
            )
        }


        // A null from getNailDuration skips the whole Row, so the label and its value always
        // appear or vanish as a pair.
        val nailDuration = catalogDetails.getNailDuration()
        if (nailDuration != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.booking_detail_duration),
                    style = AppTextStyles.textStyleNormal()
                )
                Text(
                    text = nailDuration,
                    style = AppTextStyles.textStyleNormal()
                )
            }
        }


        // Same pattern as the duration row: label and value sit side by side in one Row with no
        // spacing between them, so any gap must come from the strings themselves.
        val budget = catalogDetails.getBudget()
        if (budget != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.booking_detail_btd),
                    style = AppTextStyles.textStyleNormal()
                )
                Text(
                    text = budget,
                    style = AppTextStyles.textStyleNormal()
                )
            }
        }

        // takeIf turns an empty comment into null, so this single null check skips both null and
        // "" comments; the 16dp top padding then separates the heading from the rows above.
        val comment = catalogDetails.comment?.takeIf { it.isNotEmpty() }
        if (comment != null) {
            Text(
                text = stringResource(R.string.nail_design_comment),
                style = AppTextStyles2.textStyleBold(),
                modifier = Modifier.padding(top = Dimens.padding16dp)
            )
            Text(
                text = comment,
                style = AppTextStyles.textStyleNormal(),
                modifier = Modifier.padding(top = Dimens.padding8dp)
            )
        }

        // The header is decided by hasData alone, while each row below tests only its own field,
        // so the header and the rows are chosen independently of each other.
        if (catalogDetails.nailDesign?.hasData() == true) {
            Text(
                text = stringResource(R.string.nail_detail),
                style = AppTextStyles2.textStyleBold(),
                modifier = Modifier.padding(
                    top = Dimens.padding16dp,
                    bottom = Dimens.padding8dp
                )
            )
        }

        // Every attribute below follows the same rule: null and empty values are skipped, and a
        // 1dp gray Divider is drawn above each row that is shown, so the first row is also
        // separated from the header.
        catalogDetails.nailDesign?.nailType?.let {
            if (it.isNotEmpty()) {
                Divider(thickness = Dimens.width1dp, color = AppColors.gray_D1D1D1)
                NailDetailsItem(stringResource(R.string.nail_type), it)
            }
        }

        catalogDetails.nailDesign?.nailPart?.let {
            if (it.isNotEmpty()) {
                Divider(thickness = Dimens.width1dp, color = AppColors.gray_D1D1D1)
                NailDetailsItem(stringResource(R.string.menu_type), it)
            }
        }

        catalogDetails.nailDesign?.taste?.let {
            if (it.isNotEmpty()) {
                Divider(thickness = Dimens.width1dp, color = AppColors.gray_D1D1D1)
                NailDetailsItem(stringResource(R.string.taste), it)
            }
        }

        catalogDetails.nailDesign?.season?.let {
            if (it.isNotEmpty()) {
                Divider(thickness = Dimens.width1dp, color = AppColors.gray_D1D1D1)
                NailDetailsItem(stringResource(R.string.season), it)
            }
        }

        catalogDetails.nailDesign?.color?.let {
            if (it.isNotEmpty()) {
                Divider(thickness = Dimens.width1dp, color = AppColors.gray_D1D1D1)
                NailDetailsItem(stringResource(R.string.color), it)
            }
        }

        catalogDetails.nailDesign?.design?.let {
            if (it.isNotEmpty()) {
                Divider(thickness = Dimens.width1dp, color = AppColors.gray_D1D1D1)
                NailDetailsItem(stringResource(R.string.this_design), it)
            }
        }

        catalogDetails.nailDesign?.scene?.let {
            if (it.isNotEmpty()) {
                Divider(thickness = Dimens.width1dp, color = AppColors.gray_D1D1D1)
                NailDetailsItem(stringResource(R.string.scene), it)
            }
        }

        catalogDetails.nailDesign?.art?.let {
            if (it.isNotEmpty()) {
                Divider(thickness = Dimens.width1dp, color = AppColors.gray_D1D1D1)
                NailDetailsItem(stringResource(R.string.art), it)
            }
        }
    }
}

/**
 * Lays out one label/value pair; because both children are weighted, the title gets 30% of the row
 * width and the description 70%, e.g. a 300dp row splits into 90dp and 210dp, and Alignment.Top
 * keeps the label on the first line when the description wraps.
 */
@Composable
fun NailDetailsItem(title: String, description: String) {
    Row(
        modifier = Modifier.padding(vertical = Dimens.padding16dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(0.3f),
            style = textStyleWithOpacity()
        )
        Text(
            text = description,
            modifier = Modifier.weight(0.7f),
            style = AppTextStyles.textStyleNormal()
        )
    }
}
