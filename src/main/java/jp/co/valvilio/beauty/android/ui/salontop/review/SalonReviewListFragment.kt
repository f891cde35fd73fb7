/*
 * Hosts the salon review list as Compose content. On view creation it injects the factory, gets
 * the activity-scoped SalonTopViewModel and creates a fragment-scoped ReviewListViewModel. It then
 * gives that model the shop id and starts loading reviews. When the view is destroyed, the lists,
 * page number and filters are reset, so a recreated view starts fresh. Navigator callbacks are
 * forwarded to the shared model.
 */
package jp.co.valvilio.beauty.android.ui.salontop.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.FragmentInjector
import unnamed.ReviewListNavigator
import unnamed.ReviewListViewModel
import unnamed.SalonReviewBaseContainerScreen
import unnamed.SalonTopViewModel

class SalonReviewListFragment : Fragment(), ReviewListNavigator {
    private lateinit var salonTopViewModel: SalonTopViewModel
    private var reviewViewModel: ReviewListViewModel? = null

    @Inject
    lateinit var salonTopViewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection has to happen before the factory is read below, otherwise the lateinit
        // property throws.
        FragmentInjector.inject(this)
        requireActivity().let {
            salonTopViewModel = ViewModelProvider(it).get(SalonTopViewModel::class.java)
        }
        reviewViewModel = ViewModelProvider(this, salonTopViewModelFactory)
            .get(ReviewListViewModel::class.java)
            .apply {
                setNavigator(this@SalonReviewListFragment)
                // The shop id is read once, at view creation; later changes to it are not picked
                // up.
                shopId = salonTopViewModel.shopId.get()
                loadReviews()
            }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                reviewViewModel?.let { SalonReviewBaseContainerScreen(reviewViewModel = it) }
            }
        }
    }

    /**
     * The view model outlives the view, so its state is cleared here to stop a recreated view from
     * resuming at a later page.
     */
    override fun onDestroyView() {
        reviewViewModel?.let {
            it.clearReviewLists()
            it.resetPageNumber()
            it.resetFilters()
        }

        super.onDestroyView()
    }

    override fun openSalonReviewFaqScreen() {
        salonTopViewModel.onAttentionLinkClick()
    }

    override fun trackPageViewEvent() {
        salonTopViewModel.trackScreenView(activity, "app_shop_kutikomi")
        salonTopViewModel.trackSalonRelatedInfoPage(
            "shopdetail", "shop_kutikomi"
        )
    }
}
