/*
 * Shows the user's favorite nail designs in a grid and switches a ViewFlipper between loading,
 * list, empty and error pages as list data arrives from the fragment's view model. onViewCreated
 * binds the views first, then wires the view models, then starts observing, because the observers
 * call updateList, which uses those views. The activity-scoped ShopViewModel supplies image URLs
 * and screen width, and it signals tab selection. The first time the nail tab is selected, the
 * fragment stops watching tabs and refreshes. New listData then flows through updateList, which
 * also toggles toolbar scrolling and sends tracking events.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail

import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout

import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.common.BaseFragment

import unnamed.FavoriteNailNavigator
import unnamed.FragmentNailFavoriteBinding
import unnamed.MainTab
import unnamed.NailFavoritesAdapter
import unnamed.ShopGenre
import unnamed.ShopViewModel
import unnamed.UserFavoriteNailsQuery

class NailFavoriteFragment : BaseFragment<FragmentNailFavoriteBinding, FavoriteNailViewModel>(),
    FavoriteNailNavigator {

    /**
     * These lateinit views are assigned in setupView; reading any of them before onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var listAdapter: NailFavoritesAdapter
    private lateinit var favViewFlipper: ViewFlipper
    private lateinit var appBarCountView: AppBarLayout
    private lateinit var toolBarCount: Toolbar
    private lateinit var toolBarUnpublishedCount: Toolbar

    /**
     * Obtained with the host activity as owner, so it outlives this fragment's view.
     */
    private lateinit var favoriteActivityViewModel: ShopViewModel

    /**
     * With this fragment as owner, ViewModelProvider returns the same instance on every call while
     * the fragment lives.
     */
    override fun getViewModel(): FavoriteNailViewModel {
        return ViewModelProvider(this, viewModelFactory).get(FavoriteNailViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nail_favorite
    }

    override fun getBindingVariable(): Int {
        return 26
    }

    companion object {
        private val TAG = NailFavoriteFragment::class.simpleName
        /**
         * Nullable because simpleName is null for anonymous classes.
         */
        val TAG_NAIL_FAVORITE: String?
            get() = TAG

        fun newInstance(): NailFavoriteFragment = NailFavoriteFragment()
    }

    /**
     * Updates list based on list param
     */
    private fun updateList(
        nailList: List<UserFavoriteNailsQuery.NailList>? = emptyList(),
        isShowLoading: Boolean = false
    ) {
        // A loading refresh keeps the current scroll position; every other update scrolls to the
        // top and expands the app bar.
        if (!isShowLoading) {
            resetScrollPosition()
        }
        when {
            nailList == null -> {
                //Show something went wrong
                favViewFlipper.displayedChild = 3
            }
            // Example: refresh() calls updateList(isShowLoading = true) with the default empty
            // list, so it lands here, shows page 0 and skips tracking.
            nailList.isEmpty() -> {
                //Nail list is empty
                setAppBarScrolling(false)
                if (!isShowLoading) {
                    favViewFlipper.displayedChild = 2

                    trackingManager.trackScreen("mypage_no_favorite_naildesign", activity)
                    trackingManager.trackPageView(
                        "mypage",
                        "mypage_no_favorite_naildesign",
                        app.genre
                    )
                } else {
                    // Show loading view
                    favViewFlipper.displayedChild = 0
                }
            }
            else -> {
                //Nail list is not empty. Show list
                setAppBarScrolling(true)
                // The adapter gets the new list before page 1 is shown, so the list never appears
                // with stale rows.
                listAdapter.setUpdatedData(
                    nailList,
                    "",
                    0
                )
                favViewFlipper.displayedChild = 1

                trackingManager.trackScreen("mypage_favorite_naildesign", activity)
                trackingManager.trackPageView(
                    "mypage",
                    "mypage_favorite_naildesign",
                    app.genre
                )
            }
        }
    }

    /**
     * Shows the loading state and reloads the list
     */
    private fun refresh() {
        // The loading page is shown before the reset, so any result that reset later posts to
        // listData replaces it.
        updateList(isShowLoading = true)
        viewModel.reset()
    }

    /**
     * Enables or disables scrolling of the toolbars in the app bar
     */
    private fun setAppBarScrolling(isScrollEnabled: Boolean) {
        // These casts assume both toolbars are direct children of an AppBarLayout; otherwise they
        // throw ClassCastException.
        val countLayoutParams = toolBarCount.layoutParams as AppBarLayout.LayoutParams
        val unpublishedLayoutParams =
            toolBarUnpublishedCount.layoutParams as AppBarLayout.LayoutParams
        if (isScrollEnabled) {
            countLayoutParams.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED)
            unpublishedLayoutParams.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED)
        } else {
            countLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            unpublishedLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }

        // Reassigning layoutParams requests a new layout, so the changed scroll flags take effect.
        toolBarCount.layoutParams = countLayoutParams
        toolBarUnpublishedCount.layoutParams = unpublishedLayoutParams
    }

    private fun setupMutableLiveData() {
        // Each emission goes to updateList with isShowLoading false, so a null value shows the
        // error page and an empty list shows the empty page.
        viewModel.listData.observe(viewLifecycleOwner) {
            updateList(it)
        }

        favoriteActivityViewModel.tabSelected.observe(viewLifecycleOwner) {
            if (MainTab.NAIL_DESIGN_TAB.index == it) {
                // Observers are removed before refreshing, so later selections of this tab do not
                // reload again. LiveData delivers its current value on observe, so an already
                // selected nail tab refreshes at once.
                favoriteActivityViewModel.tabSelected.removeObservers(viewLifecycleOwner)
                refresh()
            }
        }
    }

    private fun setupView() {
        appBarCountView = dataBinding.appBarCount
        toolBarCount = dataBinding.tbFavCount
        toolBarUnpublishedCount = dataBinding.tbUnpublishedFavCount
        favViewFlipper = dataBinding.vfFavoriteList
        recyclerView = dataBinding.rvFavNailList

        listAdapter = NailFavoritesAdapter(viewModel)
        recyclerView.apply {
            adapter = listAdapter
            // The grid's span count comes from viewModel.nailImageRows.
            layoutManager = GridLayoutManager(context, viewModel.nailImageRows)
            setItemViewCacheSize(viewModel.nailMaxCount)
            setHasFixedSize(true)
            // A null item animator disables change animations when the list is replaced.
            itemAnimator = null
        }
    }

    private fun setupViewModel() {
        favoriteActivityViewModel =
            ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)
        viewModel.navigator = this
        viewModel.baseImageUrl.set(favoriteActivityViewModel.nailBaseImageURL)
        // The no-image URL is the nail base URL followed by the relative noImageURL.
        viewModel.noImageUrl.set(
            favoriteActivityViewModel.nailBaseImageURL +
                    favoriteActivityViewModel.noImageURL
        )
        viewModel.screenWidth.set(favoriteActivityViewModel.screenWidth)
        viewModel.aspectRatio.set(0.705f)
    }

    /**
     * Scroll to position 0 and also expand appbar
     */
    private fun resetScrollPosition() {
        recyclerView.scrollToPosition(0)
        // The second argument false expands the app bar without animation.
        appBarCountView.setExpanded(true, false)
    }

    /**
     * setupView must run before setupMutableLiveData, because observers may fire immediately and
     * touch the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        setupMutableLiveData()
    }

    override fun onDestroyView() {
        // Only when rows are present, the pool is cleared and the adapter detached, so the adapter
        // drops this RecyclerView as its view is destroyed.
        if (recyclerView.childCount != 0) {
            recyclerView.recycledViewPool.clear()
            recyclerView.adapter = null
        }
        super.onDestroyView()
    }

    /**
     * A retry reuses the refresh path: the loading page is shown and then the view model is reset.
     */
    override fun onRetryClicked() {
        refresh()
    }

    override fun onUnpublishedButtonClick() {
        // The action is tracked before the sync starts.
        trackingManager.trackAction("mypage:mypage_favorite_naildesign.favorite_off_multi")
        viewModel.syncUnpublishedShops()
    }

    override fun onFindFavoritesClick() {
        viewModel.openNailDesignSite()
    }

    override fun switchFragment(bundle: Bundle) {
        TODO("Not yet implemented")
    }

    /**
     * Go to salon top page
     */
    override fun openSalonTopScreen(
        shopId: String,
        shopExId: String,
        screenType: String,
        genericId: Any?
    ) {
        // The genre is fixed to NAIL for every salon opened from this list.
        openSalonTop(
            shopId,
            shopExId,
            screenType,
            ShopGenre.NAIL.name,
            genericId
        )
    }

    override fun openWebFragment(url: String) {
        openWebView(url)
    }
}
