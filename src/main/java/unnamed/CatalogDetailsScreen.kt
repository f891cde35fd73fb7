/*
 * Renders a scrollable white detail page for a catalog entry: a title from its name, an image
 * slider, a genre-specific detail section and, when staff info exists, a divider and a staff card
 * wired to both click callbacks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jp.co.valvilio.beauty.android.domain.model.CatalogDetails

@Composable
fun CatalogDetailsScreen(
    shopGenre: ShopGenre,
    catalogDetails: CatalogDetails,
    onStaffItemClick: () -> Unit,
    onReservationButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(AppColors.white)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val catalogImages = catalogDetails.images
        TitleScreen(title = catalogDetails.name)
        ImageSliderScreen(imagesList = catalogImages)
        // Only HAIR gets the hair style section; every other genre, not just nails, falls through
        // to the nail design section.
        if (shopGenre == ShopGenre.HAIR) {
            HairStyleDetailScreen(catalogDetails)
        } else {
            NailDesignDetailScreen(catalogDetails)
        }
        val staff = catalogDetails.staffInfo
        // A null staffInfo skips both the divider and the staff card, so the page ends after the
        // detail section.
        staff?.let {
            Divider(
                thickness = Dimens.width_8dp,
                color = AppColors.gray_f7f7f7
            )
            StaffCardScreen(staff, { onStaffItemClick() }, { onReservationButtonClick() })
        }
    }
}
