/*
 * Shows the user's favorite hair styles in a grid, switching a ViewFlipper between loading, list,
 * empty and error panes. onViewCreated runs setupView, setupViewModel and setupMutableLiveData in
 * that order: views and adapter first, then the activity-scoped ShopViewModel that supplies image
 * URLs and screen width, then observers that read that shared model. Each listData emission goes
 * through showHairList. The first selection of the hair tab triggers reload, which shows the
 * loading pane and asks the view model to reset.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.hair

import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.common.BaseFragment
import unnamed.CompositeLoader
import unnamed.FavoriteHairTabBinding
import unnamed.HairFavoritesAdapter
import unnamed.MainTab
import unnamed.ShopGenre
import unnamed.ShopViewModel
import unnamed.UserFavoriteHairsQuery

@StabilityInferred(parameters = 0)
class HairFavoriteFragment : BaseFragment<FavoriteHairTabBinding, HairFavoriteViewModel>(),
    CompositeLoader {

    lateinit var mRecyclerView: RecyclerView
    lateinit var mListAdapter: HairFavoritesAdapter
    lateinit var mFavViewFlipper: ViewFlipper
    lateinit var mAppBarCountView: AppBarLayout
    lateinit var mToolBarCount: Toolbar
    lateinit var mToolBarUnpublishedCount: Toolbar
    lateinit var mFavoriteActivityViewModel: ShopViewModel

    /**
     * Lets both toolbars scroll away with the list only while it has items, so the empty, loading
     * and error panes keep a fixed bar.
     */
    private fun setAppBarScrolling(isScrollEnabled: Boolean) {
        val paramsCounterToolbar = mToolBarCount.getLayoutParams() as AppBarLayout.LayoutParams
        val paramsUnpublishedToolbar = mToolBarUnpublishedCount.getLayoutParams() as AppBarLayout.LayoutParams
        
        if (isScrollEnabled) {
            paramsCounterToolbar.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
            paramsUnpublishedToolbar.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
        } else {
            // Clearing every flag pins the toolbars in place.
            paramsCounterToolbar.scrollFlags = 0
            paramsUnpublishedToolbar.scrollFlags = 0
        }
        // The edited params are assigned back so the new scroll flags take effect.
        mToolBarCount.setLayoutParams(paramsCounterToolbar)
        mToolBarUnpublishedCount.setLayoutParams(paramsUnpublishedToolbar)
    }

    override fun getBindingVariable(): Int {
        return 25
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hair_favorite
    }

    override fun getViewModel(): HairFavoriteViewModel {
        return ViewModelProvider(
            this,
            viewModelFactory
        )[HairFavoriteViewModel::class.java]
    }

    override fun switchFragment(bundle: Bundle?) {
    }

    private fun setupMutableLiveData() {
        // Observers are bound to viewLifecycleOwner, so they are dropped together with the view.
        viewModel.listData.observe(viewLifecycleOwner, Observer { showHairList(it) })

        mFavoriteActivityViewModel.tabSelected.observe(
            viewLifecycleOwner,
            Observer {
                // When the hair tab is selected, all tabSelected observers for this owner are
                // removed before reloading. The reload runs once per view, and later tab switches
                // do not reload.
                if (MainTab.HAIR_STYLE_TAB.index == it) {
                    mFavoriteActivityViewModel.tabSelected.removeObservers(viewLifecycleOwner)
                    reload()
                }
            }
        )
    }

    private fun setupView() {
        mAppBarCountView = dataBinding.appBarLayout
        mToolBarCount = dataBinding.toolbar
        mToolBarUnpublishedCount = dataBinding.toolbarMain
        mFavViewFlipper = dataBinding.viewFlipper

        // Hair recyclerview
        mRecyclerView = dataBinding.rvHistory
        // The adapter gets the fragment's view model, and the grid's column count comes from
        // viewModel.hairImageRows.
        mListAdapter = HairFavoritesAdapter(viewModel)
        mRecyclerView.adapter = mListAdapter
        mRecyclerView.layoutManager = GridLayoutManager(
            mRecyclerView.context,
            viewModel.hairImageRows
        )
        // The view cache holds hairMaxCount items.
        mRecyclerView.setItemViewCacheSize(viewModel.hairMaxCount)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.itemAnimator = null
    }

    private fun setupViewModel() {
        // This model is scoped to the activity, so its values are the ones the host activity
        // holds.
        mFavoriteActivityViewModel = ViewModelProvider(requireActivity())[ShopViewModel::class.java]

        viewModel.setNavigator(this)
        viewModel.baseImageUrl.set(
            mFavoriteActivityViewModel.hairBaseImageURL
        )
        // The no-image URL is the hair base URL with noImageURL appended directly, with no
        // separator added.
        viewModel.noImageUrl.set(
            mFavoriteActivityViewModel.hairBaseImageURL + mFavoriteActivityViewModel.noImageURL
        )
        viewModel.screenWidth.set(mFavoriteActivityViewModel.screenWidth)
        viewModel.aspectRatio.set(1.4184397f)
    }

    /**
     * Show the data in the list adapter
     *
     * @param hairList is the list data, or null on error
     * @param isShowLoading is the flag to check is loading
     */
    fun showHairList(hairList: List<UserFavoriteHairsQuery.HairList>? = emptyList(), isShowLoading: Boolean = false) {
        // Loading calls skip the scroll. reload() passes an empty list with isShowLoading true,
        // which disables toolbar scrolling and shows pane 0.
        if (!isShowLoading) {
            scrollToTop()
        }

        if (hairList == null) {
            // error
            mFavViewFlipper.displayedChild = 3
        } else {
            if (hairList.isEmpty()) {
                // no data
                setAppBarScrolling(false)

                // With an empty list, the flag tells an empty result apart from a pending load.
                // Only the empty result is tracked as a page view.
                if (!isShowLoading) {
                    mFavViewFlipper.displayedChild = 2
                    trackingManager
                        .trackScreen("mypage_no_favorite_style", activity)
                    trackingManager.trackPageView(
                        "mypage",
                        "mypage_no_favorite_style",
                        app.genre
                    )
                } else {
                    // loading
                    mFavViewFlipper.displayedChild = 0
                }
            } else {
                // has data
                setAppBarScrolling(true)
                // The whole list is handed to the adapter before the list pane is shown.
                mListAdapter.setUpdatedData(hairList, "", 0)
                mFavViewFlipper.displayedChild = 1
                trackingManager.trackScreen("mypage_favorite_style", activity)
                trackingManager.trackPageView("mypage", "mypage_favorite_style", app.genre)
            }
        }
    }

    override fun onDestroyView() {
        // The pool is cleared and the adapter detached only when the RecyclerView has children at
        // this point.
        if (mRecyclerView.childCount != 0) {
            // release recycled views and the adapter
            mRecyclerView.recycledViewPool.clear()
            mRecyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun onFindFavoritesClick() {
        viewModel.openBeautyStyleSite()
    }

    override fun onRetryClicked() {
        reload()
    }

    override fun onUnpublishedButtonClick() {
        // The tap is tracked before the view model is asked to remove the unpublished entries.
        trackingManager.trackAction("mypage:mypage_favorite_style.favorite_off_multi")
        viewModel.removeUnpublishedShops()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        setupMutableLiveData()
    }

    override fun openSalonTopScreen(
        shopId: String?,
        shopExId: String?,
        screenType: String?,
        genericId: Any?
    ) {
        // The hair genre name is added so the salon screen opens in that genre.
        openSalonTop(shopId, shopExId, screenType, ShopGenre.HAIR.name, genericId)
    }

    override fun openWebFragment(url: String?) {
        openWebView(url)
    }

    fun reload() {
        // The loading pane is shown before the reset, so the next listData emission replaces it.
        showHairList(isShowLoading = true)
        viewModel.reset()
    }

    fun scrollToTop() {
        mRecyclerView.scrollToPosition(0)
        // The app bar expands without animation, so it is open at once along with the list.
        mAppBarCountView.setExpanded(true, false)
    }

    companion object {
        /**
         * simpleName is nullable, so this tag is a String?.
         */
        val TAG_HAIR_FAVORITE = HairFavoriteFragment::class.simpleName

        fun newInstance(): HairFavoriteFragment {
            val fragment = HairFavoriteFragment()
            return fragment
        }
    }
}
