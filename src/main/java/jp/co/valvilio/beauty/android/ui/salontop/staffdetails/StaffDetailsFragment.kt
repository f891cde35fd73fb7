/*
 * Shows one staff member's details in a Compose UI backed by a fragment-scoped
 * StaffDetailsViewModel, and forwards its navigation, favorite and tracking callbacks to the
 * activity-scoped SalonTopViewModel. newInstance packs staffId and shopId into arguments, which
 * onCreateView reads, copies onto the detail view model with the shop genre, and then starts the
 * load. The fragment registers itself as the view model's navigator, so the CatalogViewCallbacks
 * overrides are how the detail view model reaches the shared salon screen. Injection must run
 * before the factory is used.
 */
package jp.co.valvilio.beauty.android.ui.salontop.staffdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.CatalogViewCallbacks
import unnamed.FragmentInjector
import unnamed.SalonTopViewModel
import unnamed.StaffDetailsViewModel
import unnamed.StaffDetailsContainerScreen

class StaffDetailsFragment : Fragment(), CatalogViewCallbacks {

    companion object {
        fun newInstance(staffId: Int, shopId: Int): StaffDetailsFragment {
            val bundle = Bundle()
            bundle.putInt("staffId", staffId)
            bundle.putInt("shopId", shopId)
            return StaffDetailsFragment().apply { arguments = bundle }
        }

        val TAG_STAFF_DETAILS: String =
            StaffDetailsFragment::class.simpleName ?: "StaffDetailsFragment"
    }

    /**
     * Assigned in onCreateView; a callback arriving before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var salonTopViewModel: SalonTopViewModel

    private var staffDetailsViewModel: StaffDetailsViewModel? = null

    @Inject
    lateinit var salonTopViewModelFactory: ViewModelProvider.Factory

    /**
     * Null until onCreateView has run.
     */
    val viewModel: StaffDetailsViewModel? get() {
        return staffDetailsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must come first: the factory below is a lateinit filled by this injection.
        FragmentInjector.inject(this@StaffDetailsFragment)
        salonTopViewModel = ViewModelProvider(requireActivity()).get(SalonTopViewModel::class.java)
        // Scoped to this fragment, so it is not shared with other fragments, unlike
        // salonTopViewModel.
        staffDetailsViewModel = ViewModelProvider(this, salonTopViewModelFactory)
            .get(StaffDetailsViewModel::class.java)
        staffDetailsViewModel?.setNavigator(this)
        // Falls back to 0 when arguments are absent or the key is missing.
        val staffId = arguments?.getInt("staffId", 0) ?: 0
        val shopId = arguments?.getInt("shopId", 0) ?: 0
        staffDetailsViewModel?.run {
            this.staffId = staffId
            this.shopId = shopId
            // The genre is copied once here, so later changes on salonTopViewModel are not seen by
            // the detail model.
            shopGenre = salonTopViewModel.shopGenre
            getStaffDetailsById()
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // If the view model is null the ComposeView renders nothing.
                staffDetailsViewModel?.let {
                    StaffDetailsContainerScreen(viewModel = it)
                }
            }
        }

    }

    override fun onGotoReservation(staffId: Int) {
        salonTopViewModel.openReservationWithStaff(staffId)
    }

    override fun openCatalogDetails(catalogId: String) {
        salonTopViewModel.openCatalogDetails(catalogId)

    }

    override fun setFavoriteCount(
        totalCount: Int,
        unpublishedIdsCount: Int,
    ) {
        salonTopViewModel.setupStaffFavoriteCount(totalCount, unpublishedIdsCount)
    }


    override fun setFavoriteIconStatus(isFavorite: Boolean) {
        // Keeps the detail model and the shared salon model's favorite flag in step.
        staffDetailsViewModel?.favorite = isFavorite
        salonTopViewModel.sFavoriteOn.set(isFavorite)
    }

    override fun setFavoriteIconVisibility() {
        salonTopViewModel.favoriteIconVisible.set(true)
    }

    override fun trackPageEvent(genreId: Int) {
        // The genre is stored on the shared model before the two tracking calls.
        salonTopViewModel.shopGenreId = genreId
        salonTopViewModel.trackScreenView(activity, "app_staff_detail")
        salonTopViewModel.trackSalonRelatedInfoPage("shopdetail", "staff_detail")
    }
}
