/*
 * Shows a salon's catalog photos in a paged grid, switching a ViewFlipper among loading, content,
 * error and a fourth state. onViewCreated wires the grid and scroll listener, asks the
 * activity-scoped view model for the first page, then observes its catalog and loading LiveData,
 * both of which feed updateCatalog. The inner scroll listener requests further pages until a
 * response shorter than CATALOG_LIST_PAGE_SIZE marks the end. On its first scroll it also pins the
 * toolbar when all loaded items fit on screen. onDestroyView resets the page number and flags in
 * the shared view model so a recreated view starts from page zero.
 */
package jp.co.valvilio.beauty.android.ui.salontop.cataloglist

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.ViewFlipper
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import jp.co.valvilio.beauty.android.BR
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.common.BaseFragment
import unnamed.DeviceUtils
import unnamed.EndlessScrollListener
import unnamed.SalonCatalogAdapter
import unnamed.SalonCatalogListQuery
import unnamed.SalonTopViewModel
import unnamed.ShopGenre
import unnamed.StringUtils
import unnamed.ViewModelBinding2

class SalonCatalogListFragment: BaseFragment<ViewModelBinding2, SalonTopViewModel>() {

    private val nailImageRows = 2

    private val hairImageRows = 3

    private var adapter: SalonCatalogAdapter? = null
    private var isLastPage = false
    private var imageRowCount = 0
    private var viewFlipper: ViewFlipper? = null
    private var toolbarContainer: LinearLayoutCompat? = null

    private var progressBar: ProgressBar? = null
    @Volatile
    private var isScreenHeightChecked = false

    private var recyclerView: RecyclerView? = null
    private var scrollListener: EndlessScrollListener? = null

    /**
     * setupView must run first so the adapter and layout manager exist before any observer calls
     * updateCatalog. The loading flag posted by loadCatalog still reaches the observers registered
     * after it, because LiveData hands the latest value to each new observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        loadCatalog()
        setupMutableLiveData()
    }

    /**
     * Catalog results arrive with isShowLoading false. Loading changes pass null data, so they
     * only choose between the loading child (true) and the error child (false).
     */
    private fun setupMutableLiveData(){
        viewModel.salonCatalog.observe(viewLifecycleOwner) {
            updateCatalog(it?.data as SalonCatalogListQuery.Data?, false)
        }
        viewModel.salonCatalogLoading.observe(viewLifecycleOwner) {
            updateCatalog(null, it)
        }
    }

    private fun setupView() {
        viewFlipper = dataBinding.viewFlipper
        progressBar = dataBinding.progressBar
        toolbarContainer = dataBinding.buttonBar
        adapter = SalonCatalogAdapter(viewModel).apply {
            setHasStableIds(true)
        }
        with(viewModel) {
            screenWidth.set(screenWidth.get())
            // imageRowCount holds the same column count given to catalogListImageRows: 3 for hair
            // and 2 otherwise. onScrolled multiplies it by the visible row count.
            imageRowCount = if (ShopGenre.HAIR == shopGenre) {
                catalogListAspectRatio.set(1.4184397f)
                catalogListImageRows.set(hairImageRows)
                hairImageRows
            } else {
                catalogListAspectRatio.set(0.705f)
                catalogListImageRows.set(nailImageRows)
                nailImageRows
            }
            if (isLoggedIn()) {
                catalogFavoriteEnabled.set(true)
                isCatalogListFavoriteSkip = false
            }
        }
        recyclerView = dataBinding.recyclerView.also {
            it.adapter = adapter
            // The span count is read from catalogListImageRows, so this line must follow the genre
            // branch that sets it.
            it.layoutManager = GridLayoutManager(it.context, viewModel.catalogListImageRows.get())
            it.setHasFixedSize(true)
            it.itemAnimator = null
        }
        val listener = CatalogScrollListener(recyclerView?.layoutManager)
        scrollListener = listener
        recyclerView?.addOnScrollListener(listener)
    }

    /**
     * type is used directly as the ViewFlipper child index, so the layout's children must be
     * ordered to match the VIEW_STATE constants 0 to 3.
     */
    private fun setViewState(type: Int) {
        viewFlipper?.displayedChild = type
    }

    private fun loadCatalog() {
        viewModel.salonCatalogLoading.postValue(true)
        viewModel.loadSalonCatalogList()
    }

    /**
     * Null data shows loading or error according to isShowLoading. Data without a shop shows
     * VIEW_STATE_STUCK_MERGE, and a shop without salonCatalog shows error. On page 0 the adapter
     * gets a fresh list, or the toolbar is pinned when the list is empty. Later pages pass the
     * view model's whole accumulated list to replaceItems.
     */
    fun updateCatalog(data: SalonCatalogListQuery.Data?, isShowLoading: Boolean) {
        data?.let {  occupation ->
            occupation.shop?.let {
                if (it.salonCatalog == null) {
                    setViewState(VIEW_STATE_ERROR)
                } else {
                    setViewState(VIEW_STATE_CONTENT)
                    viewModel.catalogLoaded.set(true)
                    if (viewModel.currentPage == 0) {
                        if (!viewModel.salonCatalogList.isNullOrEmpty()) {
                            adapter?.setList(viewModel.salonCatalogList)
                        } else {
                            disableScrollFlags()
                        }
                    } else {
                        adapter?.replaceItems(viewModel.salonCatalogList)
                    }
                    checkLastPage(it.salonCatalog?.catalog)
                    updateBottomIndicator(false)
                    // This block runs while salonName is empty. If the response carries no name,
                    // the navigation calls repeat on the next response.
                    if (viewModel.salonName.get().isNullOrEmpty()) {
                        viewModel.salonName.set(it.name)
                        viewModel.salonNameKana.set(it.nameKana)
                        it.genreId?.let { id ->
                            viewModel.shopGenreId = id
                        }
                        viewModel.onNavigateBack()
                        viewModel.openFilterScreen()
                    }
                    // The total is formatted by StringUtils.formatNumberWithComma and followed by
                    // the photo-count label.
                    viewModel.catalogCount.set(it.salonCatalog?.totalCount?.let {  count ->
                        StringUtils.formatNumberWithComma(count)
                    } + getString(R.string.label_photo_count))
                    // This runs while the view model's setup flag is unset. Missing favorite lists
                    // count as 0, and forbiddenCount is the number of unpublished ids.
                    if (!viewModel.isCatalogFavoriteCountSetup) {
                        if (ShopGenre.HAIR == viewModel.shopGenre) {
                            val count = occupation.userFavoriteHairs?.totalCount ?: 0
                            val forbiddenCount = occupation.userFavoriteHairs?.unpublishedHairIds?.size ?: 0
                            viewModel.setupHairCatalogFavoriteCount(count, forbiddenCount)
                        } else {
                            val count = occupation.userFavoriteNails?.totalCount ?: 0
                            val forbiddenCount = occupation.userFavoriteNails?.unpublishedNailIds?.size ?: 0
                            viewModel.setupNailCatalogFavoriteCount(count, forbiddenCount)
                        }
                    }
                    trackShopScreen()
                }
            } ?: setViewState(VIEW_STATE_STUCK_MERGE)
        } ?: if (isShowLoading) setViewState(VIEW_STATE_LOADING) else setViewState(VIEW_STATE_ERROR)
    }

    /**
     * The hair genre reports style labels; every other genre reports nail labels.
     */
    fun trackShopScreen() {
        val label: String
        val screenName: String
        when (viewModel.shopGenre) {
            ShopGenre.HAIR -> {
                label =  "app_shop_style"
                screenName = "shop_style"
            }
            else -> {
                label = "app_shop_nail"
                screenName = "shop_nail"
            }
        }
        viewModel.trackScreenView(activity, label)
        viewModel.trackSalonRelatedInfoPage("shopdetail", screenName)
    }

    /**
     * Checks as the last page
     */
    fun checkLastPage(catalogList: List<*>?) {
        // With a page size of 210, a page of 150 items sets isLastPage, while exactly 210 leaves
        // it false, so one more request follows. A null list counts as 0 and also ends paging.
        // Only onDestroyView sets the flag back to false.
        if (CATALOG_LIST_PAGE_SIZE > (catalogList?.size ?: 0)) {
            isLastPage = true
        }
    }

    /**
     * Updates bottom progress to show/hide on rv
     *
     */
    fun updateBottomIndicator(isBottomIndicatorNeedToShow: Boolean) {
        // If progressBar is null, isShown yields null rather than false, so the bottom indicator
        // stays hidden.
        if (progressBar?.isShown == false && isBottomIndicatorNeedToShow) {
            viewModel.bottomIndicatorVisible.set(true)
        } else {
            viewModel.bottomIndicatorVisible.set(false)
        }
    }

    /**
     * The view model outlives this view, so its page number, loaded flag and list are reset here.
     * Together with isLastPage and isScreenHeightChecked, this makes a recreated view reload from
     * the first page and redo the fit check.
     */
    override fun onDestroyView() {
        with(viewModel) {
            clearSalonCatalogList(viewLifecycleOwner)
        }
        with(adapter) {
            this?.refresh()
            adapter = null
        }
        recyclerView?.run {
            removeAllViews()
        }
        recyclerView = null
        viewModel.catalogLoaded.set(false)
        scrollListener = null
        viewModel.currentPage = 0
        viewFlipper?.removeAllViews()
        progressBar = null
        isLastPage = false
        isScreenHeightChecked = false
        toolbarContainer = null
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_salon_catalog_list
    }

    /**
     * Scoped to the activity, so the same instance is shared with anything else in that activity
     * using SalonTopViewModel.
     */
    override fun getViewModel(): SalonTopViewModel {
        return with(this.requireActivity()) {
            ViewModelProvider(this).get(SalonTopViewModel::class.java)
        }
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    /**
     * The constructor casts the layout manager without a null check, so a null or non-grid manager
     * throws here.
     */
    inner class CatalogScrollListener(layoutManager: RecyclerView.LayoutManager?) : EndlessScrollListener(
        layoutManager as GridLayoutManager,
        CATALOG_LIST_PAGE_SIZE
    ) {

        /**
         * Example: a screen height of 2000 and an app bar of 200 give 2000 - 100 - 200 = 1700. A
         * photo height of 400 gives 4 rows by integer division, and with 3 columns that is 12
         * cells. An adapter holding 12 or fewer items pins the toolbar. With no first child,
         * rowCount is 0, so only an empty adapter pins it.
         */
        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            if (!isScreenHeightChecked) {
                isScreenHeightChecked = true
                // Stop the toolbar from collapsing when all loaded items fit on one screen
                val screenHeight = DeviceUtils.getScreenWindowHeight(requireActivity())
                val actionbarHeight = dataBinding.appBar.measuredHeight
                val helfHeight = actionbarHeight / 2
                val gridLayoutManager = recyclerView?.layoutManager as GridLayoutManager
                var onePhotoHeight = 0
                gridLayoutManager.getChildAt(0)?.run {
                    onePhotoHeight = height
                }
                val totalHeight = screenHeight - helfHeight - actionbarHeight
                val rowCount = if (onePhotoHeight > 0) totalHeight / onePhotoHeight else 0
                val screenDisplayCount = rowCount * imageRowCount
                val currentListCount = adapter?.itemCount ?: 0
                if (screenDisplayCount >= currentListCount) {
                    disableScrollFlags()
                }
            }
            super.onScrolled(view, dx, dy)
        }

        /**
         * Shows the bottom indicator; updateCatalog hides it again when the next page arrives.
         */
        override fun onLoadMore() {
            if (!isLastPage) {
                updateBottomIndicator(true)
                viewModel.loadNextCatalogPage()
            }
        }
    }

    /**
     * The layout params are reassigned after being changed so the view picks up the new scroll
     * flags. The cast is non-null, so a null toolbarContainer throws.
     */
    fun disableScrollFlags() {
        with(toolbarContainer?.layoutParams as AppBarLayout.LayoutParams) {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            toolbarContainer?.layoutParams = this
        }
    }

    companion object {
        val TAG_SALON_CATALOG_LIST_SCREEN: String =
            SalonCatalogListFragment::class.simpleName ?: "SalonCatalogListFragment"
        /**
         * This value is both the threshold for checkLastPage and the page size given to
         * EndlessScrollListener.
         */
        const val CATALOG_LIST_PAGE_SIZE = 210

        private const val VIEW_STATE_LOADING = 0
        private const val VIEW_STATE_CONTENT = 1
        private const val VIEW_STATE_ERROR = 2
        private const val VIEW_STATE_STUCK_MERGE = 3

        /**
         * Takes no arguments; the fragment reads all its state from the activity-scoped view
         * model.
         */
        fun newInstance(): SalonCatalogListFragment {
            return SalonCatalogListFragment()
        }
    }
}
