/*
 * Renders a staff member's detail page as one scrolling white column built from the given
 * StaffDetails. The name, image, optional reservation button, info and attributes come first, then
 * the catalog list when there is one. The view model supplies click handling and the shop genre.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jp.co.valvilio.beauty.android.domain.model.StaffDetails
import jp.co.valvilio.beauty.android.domain.model.getStaffCatalogTitle

@Composable
fun StaffDetailsScreen(
    viewModel: StaffDetailsViewModel,
    staffDetails: StaffDetails
) {
    // Only this outer column scrolls, so the catalog list below moves together with the staff
    // sections as one page.
    Column(
        modifier = Modifier
            .background(AppColors.white)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacing and bottom padding apply only to this block; the catalog part sits outside it
        // and gets neither.
        Column(
            modifier = Modifier.padding(bottom = Dimens.padding24dp),
            verticalArrangement = Arrangement.spacedBy(Dimens.margin16dp),
            horizontalAlignment = Alignment.Start
        ) {
            StaffNameSection(
                staffNameKana = staffDetails.staffNameKana,
                staffName = staffDetails.staffName,
                staffPosition = staffDetails.staffPosition
            )
            StaffImageScreen(imageUrl = staffDetails.image)
            // The button appears only when reservable. Its click hands RESERVATION_CLICK to
            // handleAction, which records it and opens the reservation.
            if (staffDetails.isReservable) {
                StaffDetailsReservationButtonScreen(
                    onReservationClick = {
                        viewModel.handleAction(ClickType.RESERVATION_CLICK)
                    }
                )
            }
            StaffInfoSection(staffDetail = staffDetails)
            // The section is hidden only when gender, experience and goodAge are all empty. One
            // non-empty value shows it, and the empty ones are still passed as they are.
            if (staffDetails.gender.isNotEmpty() || staffDetails.experience.isNotEmpty() || staffDetails.goodAge.isNotEmpty()) {
                StaffAttributesSection(
                    gender = staffDetails.gender,
                    experience = staffDetails.experience,
                    goodAge = staffDetails.goodAge
                )
            }
        }

        // An empty catalog list hides both the divider and the list, so no lone separator is left
        // at the bottom.
        if (staffDetails.catalogList.isNotEmpty()) {
            Divider(
                thickness = Dimens.width8dp,
                color = AppColors.gray_f7f7f7
            )
            // The title is built by getStaffCatalogTitle from the shop genre, not from staffName
            // alone.
            StaffDetailCatalogListContainerScreen(
                staffName = staffDetails.getStaffCatalogTitle(viewModel.shopGenre),
                catalogueList = staffDetails.catalogList,
                viewModel = viewModel
            )
        }
    }
}
