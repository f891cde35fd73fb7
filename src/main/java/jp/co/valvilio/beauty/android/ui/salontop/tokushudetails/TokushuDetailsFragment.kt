/*
 * Shows one tokushu's details in a Compose screen. The tokushu and shop ids come from the fragment
 * arguments that newInstance builds. onCreateView injects dependencies and gets the shared
 * activity-scoped SalonTopViewModel and a fragment-scoped TokushuViewModel. It registers itself as
 * that view model's navigator and starts the details load before returning the ComposeView. When
 * the view model calls trackPageEvent back, the screen view is reported through the shared view
 * model.
 */
package jp.co.valvilio.beauty.android.ui.salontop.tokushudetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.FragmentInjector
import unnamed.SalonTopViewModel
import unnamed.TokushuDetailsNavigator
import unnamed.TokushuDetailsScreen
import unnamed.TokushuViewModel

class TokushuDetailsFragment : Fragment(), TokushuDetailsNavigator {

    private lateinit var salonTopViewModel: SalonTopViewModel
    private var detailsViewModel: TokushuViewModel? = null

    @Inject
    lateinit var salonTopViewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection must come first, because the lateinit factory used on the next view model
        // lookup throws if it was never set.
        FragmentInjector.inject(this)
        salonTopViewModel = ViewModelProvider(requireActivity()).get(SalonTopViewModel::class.java)
        // This instance is scoped to this fragment, so each details screen has its own view model.
        detailsViewModel = ViewModelProvider(this,
                salonTopViewModelFactory)[TokushuViewModel::class.java]
        detailsViewModel?.setNavigator(this)
        // When the arguments or the key are missing, the id becomes 0.
        val tokushuId = arguments?.getInt("tokushuId", 0) ?: 0
        val shopId = arguments?.getInt("shopId", 0) ?: 0
        // The ids are assigned first so they are already set when getTokushuDetails runs.
        detailsViewModel?.apply {
            this.tokushuId = tokushuId
            this.shopId = shopId
            getTokushuDetails()
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // If detailsViewModel is null, nothing is composed.
                detailsViewModel?.let { TokushuDetailsScreen(viewModel = it, salonTopViewModel = salonTopViewModel) }
            }
        }
    }

    // region TokushuDetailsNavigator methods
    override fun trackPageEvent() {
        salonTopViewModel.trackScreenView(activity, "app_shop_tk")
        salonTopViewModel.trackSalonRelatedInfoPage("shopdetail",
                "shop_tk")
    }

    companion object {
        fun newInstance(tokushuId: Int, shopId: Int): TokushuDetailsFragment {
            val bundle = Bundle()
            // These keys must match the ones read in onCreateView.
            bundle.putInt("tokushuId", tokushuId)
            bundle.putInt("shopId", shopId)
            return TokushuDetailsFragment().apply {
                arguments = bundle
            }
        }

        val TAG_TOKUSHU_DETAILS_SCREEN = TokushuDetailsFragment::class.simpleName
    }
}
