package jp.co.valvilio.beauty.android.ui.salontop.catalogdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.CatalogDetailViewModel
import unnamed.CatalogDetailsContainerScreen
import unnamed.FavoriteView
import unnamed.FragmentInjector
import unnamed.SalonTopViewModel
import unnamed.ShopGenre

/**
 * Details of one catalog style (a hair style or a nail design) of the salon on top of the salon
 * top screen.
 */
class CatalogDetailsFragment : Fragment(), FavoriteView {

    companion object {
        /**
         * These keys must match the ones read in onCreateView.
         */
        fun newInstance(catalogId: String, shopId: Int): CatalogDetailsFragment {
            val bundle = Bundle()
            bundle.putString("catalogId", catalogId)
            bundle.putInt("shopId", shopId)
            return CatalogDetailsFragment().apply { arguments = bundle }
        }

        val TAG_CATALOG_DETAILS: String =
            CatalogDetailsFragment::class.simpleName ?: "CatalogDetailsFragment"
    }

    private lateinit var salonTopViewModel: SalonTopViewModel

    lateinit var viewModel: CatalogDetailViewModel

    @Inject
    lateinit var salonTopViewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection must run first, because the factory used below is read right after.
        FragmentInjector.inject(this)
        salonTopViewModel = ViewModelProvider(requireActivity()).get(SalonTopViewModel::class.java)
        viewModel = ViewModelProvider(this, salonTopViewModelFactory).get(CatalogDetailViewModel::class.java)
        viewModel.setNavigator(this)
        viewModel.shopId = arguments?.getInt("shopId", 0) ?: 0
        viewModel.catalogId = arguments?.getString("catalogId")?.toIntOrNull() ?: 0
        viewModel.shopGenre = salonTopViewModel.shopGenre
        viewModel.loadCatalogDetails(viewModel.shopId, viewModel.catalogId, viewModel.shopGenre)

        return ComposeView(requireContext()).apply {
            setContent {
                CatalogDetailsContainerScreen(salonTopViewModel, viewModel)
            }
        }
    }

    override fun setFavoriteCount(position: Int, count: Int) {
        if (ShopGenre.HAIR == viewModel.shopGenre) {
            salonTopViewModel.setupHairCatalogFavoriteCount(position, count)
        } else {
            salonTopViewModel.setupNailCatalogFavoriteCount(position, count)
        }
    }

    /**
     * Keeps this fragment's favorite state and the shared salon-top toggle in step.
     */
    override fun setFavoriteIconStatus(isChecked: Boolean) {
        viewModel.favorite = isChecked
        salonTopViewModel.sFavoriteOn.set(isChecked)
    }

    override fun setFavoriteIconVisibility() {
        salonTopViewModel.favoriteIconVisible.set(true)
    }

    override fun trackPageViewEvent(position: Int) {
        salonTopViewModel.shopGenreId = position
        if (ShopGenre.HAIR == viewModel.shopGenre) {
            salonTopViewModel.trackScreenView(activity, "app_hairstyle_detail")
            salonTopViewModel.trackSalonRelatedInfoPage("shopdetail", "hairstyle_detail")
        } else {
            salonTopViewModel.trackScreenView(activity, "app_naildesign_detail")
            salonTopViewModel.trackSalonRelatedInfoPage("shopdetail", "naildesign_detail")
        }
    }
}
