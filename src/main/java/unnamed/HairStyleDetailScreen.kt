/*
 * Renders the details of one CatalogDetails record as a vertical column of optional sections:
 * service menu text, budget, styling, comment, and a block of hair attributes. Each section is
 * drawn only when its value is present and, for most strings, not empty. Missing data therefore
 * collapses the layout instead of leaving blank headings. Every attribute in the last block uses
 * the OtherDetailsItem two-column row, with a thin divider drawn above it.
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
import jp.co.valvilio.beauty.android.domain.model.hasData

@Composable
fun HairStyleDetailScreen(catalogDetails: CatalogDetails) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(
                start = padding_16dp,
                top = padding_16dp,
                end = padding_16dp,
                bottom = padding_24dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both the bold heading and the body are skipped when menuText is null or empty.
        catalogDetails.menuText?.let {
            if (it.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.hair_style_details_service),
                    style = textStyleBold(),
                )
                Text(
                    modifier = Modifier.padding(top = padding_8dp),
                    text = catalogDetails.menuText.toString(),
                    style = textStyleNormal(),
                )
            }
        }

        // The row is hidden only when getBudget returns null. Unlike the other sections there is
        // no isNotEmpty check, so an empty budget string still draws the label. This row has no
        // top padding, so it sits directly under the service text.
        catalogDetails.getBudget()?.let { budget ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Text(
                    text = stringResource(R.string.hair_style_details_budget),
                    style = textStyleNormal(),
                )

                Text(
                    text = budget,
                    style = textStyleNormal(),
                )
            }
        }

        // Both hairStyle and its styling must be non-null, and styling must be non-empty, before
        // the heading and text are emitted.
        catalogDetails.hairStyle?.styling?.let { styling ->
            styling.takeIf { it.isNotEmpty() }?.let {
                Text(
                    modifier = Modifier.padding(top = padding_16dp),
                    text = stringResource(R.string.hair_style_details_styling),
                    style = textStyleBold(),
                )
                Text(
                    modifier = Modifier.padding(top = padding_8dp),
                    text = it,
                    style = textStyleNormal(),
                )
            }
        }

        // Follows the same rule as styling: a null or empty comment removes the whole block,
        // heading included.
        catalogDetails.comment?.let { desc ->
            desc.takeIf { it.isNotEmpty() }?.let {
                Text(
                    modifier = Modifier.padding(top = padding_16dp),
                    text = stringResource(R.string.desc),
                    style = textStyleBold(),
                )
                Text(
                    modifier = Modifier.padding(top = padding_8dp),
                    text = it,
                    style = textStyleNormal(),
                )
            }
        }

        // The section heading depends only on hasData(). Each attribute row below makes its own
        // null and empty check, so the heading and the rows are decided separately. Its bottom
        // padding of 8dp spaces it from the first divider.
        catalogDetails.hairStyle?.let { hair ->
            if (hair.hasData()) {
                Text(
                    modifier = Modifier.padding(
                        top = padding_16dp,
                        bottom = padding_8dp,
                    ),
                    text = stringResource(R.string.hair_style_details_other_information),
                    style = textStyleBold(),
                )
            }
        }

        // Each attribute row puts its divider above itself. The first visible row is therefore
        // separated from the heading, and nothing is drawn after the last row. A row whose value
        // is null or empty drops its divider too, so no dividers are left stacked.
        catalogDetails.hairStyle?.length?.let { length ->
            length.takeIf { it.isNotEmpty() }?.let {
                Divider(
                    thickness = width_1dp,
                    color = gray_D1D1D1,
                )
                OtherDetailsItem(
                    stringResource(R.string.hair_style_details_hair_length),
                    length,
                )
            }
        }

        catalogDetails.hairStyle?.volume?.let { volume ->
            volume.takeIf { it.isNotEmpty() }?.let {
                Divider(
                    thickness = width_1dp,
                    color = gray_D1D1D1,
                )
                OtherDetailsItem(
                    stringResource(R.string.hair_style_details_volume),
                    volume,
                )
            }
        }

        catalogDetails.hairStyle?.hardness?.let { hardness ->
            hardness.takeIf { it.isNotEmpty() }?.let {
                Divider(
                    thickness = width_1dp,
                    color = gray_D1D1D1,
                )
                OtherDetailsItem(
                    stringResource(R.string.hair_style_details_hardness),
                    hardness,
                )
            }
        }

        catalogDetails.hairStyle?.habit?.let { habit ->
            habit.takeIf { it.isNotEmpty() }?.let {
                Divider(
                    thickness = width_1dp,
                    color = gray_D1D1D1,
                )
                OtherDetailsItem(
                    stringResource(R.string.hair_style_details_habit),
                    habit,
                )
            }
        }

        catalogDetails.hairStyle?.faceType?.let { faceType ->
            faceType.takeIf { it.isNotEmpty() }?.let {
                Divider(
                    thickness = width_1dp,
                    color = gray_D1D1D1,
                )
                OtherDetailsItem(
                    stringResource(R.string.hair_style_details_recommended_face_type),
                    faceType,
                )
            }
        }
    }

}

/**
 * Draws one label/value pair as a row, with 16dp of padding above and below.
 */
@Composable
fun OtherDetailsItem(title: String, description: String) {
    Row(
        modifier = Modifier.padding(vertical = padding_16dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // The weights 0.30 and 0.70 split the row's width between label and value. For example, a
        // 300px row gives about 90px to the title and 210px to the description. Top alignment
        // keeps the label level with the first line when the description wraps. The opacity style
        // sets the label apart from the value.
        Text(
            modifier = Modifier.weight(0.30f),
            text = title,
            style = textStyleWithOpacity(),
        )

        Text(
            modifier = Modifier.weight(0.70f),
            text = description,
            style = textStyleNormal(),
        )
    }
}
