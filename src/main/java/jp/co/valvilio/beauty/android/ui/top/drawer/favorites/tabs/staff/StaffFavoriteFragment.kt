/*
 * Shows the user's favourite staff, filtered by a genre picked in a spinner, and switches a
 * ViewFlipper between loading, list and empty panes. onViewCreated runs setupViewModel, setupView
 * and setupMutableLiveData in that order. The first load waits until the activity-scoped
 * ShopViewModel reports the staff tab as selected. After that, spinner picks and retries call
 * loadStaffForGenre, which shows the loading pane and asks the fragment's view model to reset.
 * Each listData emission then goes through showStaffList, which picks the pane, sets the toolbar
 * scroll flags and sends tracking calls.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import jp.co.valvilio.beauty.android.BR
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.common.BaseFragment
import unnamed.FavoriteNavigator
import unnamed.FavoritesStaffBinding
import unnamed.MainTab
import unnamed.RecyclerViewConfigurator
import unnamed.GenreUtils
import unnamed.ShopViewModel
import unnamed.StaffFavoritesAdapter
import unnamed.UserFavoriteStaffsQuery

class StaffFavoriteFragment : BaseFragment<FavoritesStaffBinding, StaffFavoritesViewModel>(), FavoriteNavigator, AdapterView.OnItemSelectedListener {

    private lateinit var mToolBarUnpublishedCount: Toolbar
    private lateinit var mFavoriteActivityViewModel: ShopViewModel
    private var selectedGenreIndex: Int = 0
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mListAdapter: StaffFavoritesAdapter
    private lateinit var mGenreSpinner: Spinner
    private lateinit var genreAdapter: ArrayAdapter<CharSequence>
    private lateinit var mFavViewFlipper: ViewFlipper
    private lateinit var mAppBarCountView: AppBarLayout
    private lateinit var mToolBarCount: Toolbar

    private fun scrollListToTop() {
        mRecyclerView.scrollToPosition(0)
        mAppBarCountView.setExpanded(true, false)
    }

    private fun logNoFavoritesView() {
        trackingManager.trackScreen("mypage_no_favorite_staff", activity)
        trackingManager.trackEvent("mypage", "mypage_no_favorite_staff", app.genre)
    }

    // Flipper children: 0 while loading, 1 list, 2 none in the selected genre, 3 none at all, 4 no list received
    private fun showStaffList(
        favoriteStaffList: List<UserFavoriteStaffsQuery.StaffList>? = emptyList(),
        isNoFavoritesAllGenre: Boolean = false,
        isShowLoading: Boolean = false) {

        // During loading the scroll position is kept. Once a result arrives, the list jumps to row
        // 0 and the app bar expands without animation.
        if (!isShowLoading) scrollListToTop()

        when {
            // A null list means no result was received and shows child 4. The loading call passes
            // the default emptyList, so it reaches the empty branch instead.
            favoriteStaffList == null -> {
                mFavViewFlipper.displayedChild = 4
            }
            favoriteStaffList.isEmpty() -> {
                // Pins both toolbars so the app bar cannot scroll away while an empty or loading
                // pane is shown.
                setAppBarScrolling(false)
                when {
                    // For example, empty with isNoFavoritesAllGenre true and not loading shows
                    // child 3. The same case with the flag false shows child 2. Any loading call
                    // falls through to child 0 and sends no tracking.
                    isNoFavoritesAllGenre && !isShowLoading -> {
                        mFavViewFlipper.displayedChild = 3
                        logNoFavoritesView()
                    }
                    !isNoFavoritesAllGenre && !isShowLoading -> {
                        mFavViewFlipper.displayedChild = 2
                        logNoFavoritesView()
                    }
                    else -> {
                        mFavViewFlipper.displayedChild = 0
                    }
                }
            }
            else -> {
                setAppBarScrolling(true)
                mListAdapter.setUpdatedData(favoriteStaffList, "", 0)
                mFavViewFlipper.displayedChild = 1
                // Screen and event tracking fire on every non-empty emission, not only the first.
                trackingManager.trackScreen("mypage_favorite_staff", activity)
                trackingManager.trackEvent("mypage", "mypage_favorite_staff", app.genre)
            }
        }
    }

    private fun loadStaffForGenre(position: Int) {
        // Uses the defaults: an empty list with loading true gives child 0, and the scroll
        // position is left alone.
        showStaffList(isShowLoading = true)
        viewModel.resetForIndex(position)
    }

    private fun setAppBarScrolling(isScrollEnabled : Boolean) {
        // Both casts require the two toolbars to be direct children of an AppBarLayout. Any other
        // parent throws ClassCastException.
        val favLayoutParams : AppBarLayout.LayoutParams = mToolBarCount.layoutParams as AppBarLayout.LayoutParams
        val unpublishedLayoutParams : AppBarLayout.LayoutParams = mToolBarUnpublishedCount.layoutParams as AppBarLayout.LayoutParams
        if (isScrollEnabled){
            favLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED;
            unpublishedLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED;
        } else {
            favLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL;
            unpublishedLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL;
        }
        // Flags are changed on the existing params object and then reassigned, so the views pick
        // up the new flags and lay out again.
        mToolBarCount.layoutParams = favLayoutParams
        mToolBarUnpublishedCount.layoutParams = unpublishedLayoutParams
    }

    private fun setupMutableLiveData() {

        // Reads selectedGenreIndex when the value is delivered, so it uses the most recent spinner
        // choice.
        viewModel.listData.observe(viewLifecycleOwner) {
            showStaffList(favoriteStaffList = it,
                isNoFavoritesAllGenre = viewModel.isEmptyAllGenre(it, selectedGenreIndex))
        }

        // Acts only when the staff tab index is selected. It then drops every tabSelected observer
        // tied to this view lifecycle, so the first load happens once per view.
        mFavoriteActivityViewModel.tabSelected.observe(viewLifecycleOwner) { selectedPosition: Int? ->
            if (MainTab.STAFF_TAB.index == selectedPosition) {
                mFavoriteActivityViewModel.tabSelected.removeObservers(viewLifecycleOwner)
                loadStaffForGenre(selectedGenreIndex)
            }
        }
    }

    private fun setupView() {
        // Maps the shared top-screen genre to the spinner index. That index becomes the initial
        // filter for the first load.
        selectedGenreIndex = viewModel.getGenreTypeValue(mFavoriteActivityViewModel.topScreenGenre)

        mAppBarCountView = dataBinding.appBar
        mToolBarCount = dataBinding.staffFavListToolbarTitle
        mToolBarUnpublishedCount = dataBinding.staffFavListToolbar
        mGenreSpinner = dataBinding.favListErrorState.spinner
        val spinnerArrayAdapter: ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(app, R.array.fav_genre_filter_array, R.layout.spinner_item)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        mGenreSpinner.adapter = spinnerArrayAdapter
        // The initial selection is applied without animation before this fragment is set as the
        // listener.
        mGenreSpinner.setSelection(selectedGenreIndex, false);
        mGenreSpinner.onItemSelectedListener = this
        genreAdapter = spinnerArrayAdapter
        mFavViewFlipper = dataBinding.favListFlipper
        mRecyclerView = dataBinding.favListRecycler
        mListAdapter = StaffFavoritesAdapter(viewModel)
        mRecyclerView.adapter = mListAdapter

        RecyclerViewConfigurator.setupRecyclerViewConfig(mRecyclerView, mListAdapter, true, null)
    }

    private fun setupViewModel() {
            // requireActivity throws if the fragment is not attached. This is why setup is called
            // from onViewCreated.
            val activity = requireActivity()

            /*
             * Use the same ViewModel instance as the Activity that hosts this Fragment.
             */
            this.mFavoriteActivityViewModel = ViewModelProvider(activity).get(ShopViewModel::class.java)

            viewModel.setNavigator(this)
            viewModel.baseImageUrl.set(mFavoriteActivityViewModel.staffBaseImageURL)
            // The placeholder URL is the staff base URL with noImageURL appended.
            viewModel.noImageUrl.set(mFavoriteActivityViewModel.staffBaseImageURL + mFavoriteActivityViewModel.noImageURL)
    }

    override fun onFindFavoritesClick() {
        finishWithResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters. setupView and setupMutableLiveData read the lateinit
        // mFavoriteActivityViewModel, so calling either before setupViewModel throws
        // UninitializedPropertyAccessException.
        setupViewModel()
        setupView()
        setupMutableLiveData()
    }

    override fun onDestroyView() {
        // Pooled views are cleared and the adapter detached only when the list currently holds
        // child views.
        if (mRecyclerView.childCount != 0) {
            mRecyclerView.recycledViewPool.clear()
            mRecyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun switchFragment(args: Bundle?){
        // Not used for staff favorites
    }

    override fun openWebFragment(url: String?){
        openWebView(url)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        trackingManager.onSuccess("mypage:mypage_favorite_staff.open.select_genre");
        // Stored so that retries and the listData observer use the same genre.
        selectedGenreIndex = position
        loadStaffForGenre(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Nothing to do
    }

    override fun onRetryClicked() {
        loadStaffForGenre(selectedGenreIndex)
    }

    override fun onUnpublishedButtonClick() {
        trackingManager.onSuccess("mypage:mypage_favorite_staff.favorite_off_multi")
        // The view model carries out the sync. Its result reaches this fragment through listData.
        viewModel.syncUnpublishedFavorites()
    }

    override fun openSalonTopScreen(shopId: String?, shopExId: String?, screenType: String?, genericId: Any?) {
        // A topScreenGenre that is not an Int becomes null through the safe cast before the genre
        // mapping.
        val salonGenre = GenreUtils.genreIdTopToShopGenre(mFavoriteActivityViewModel.topScreenGenre as? Int).rawValue
        openSalonTop(shopId, shopExId, screenType, salonGenre, genericId)
    }

    override fun getViewModel(): StaffFavoritesViewModel {
        // Scoped to this fragment and built by viewModelFactory. Repeated calls return the same
        // instance for this owner.
        return ViewModelProvider(this, viewModelFactory).get(StaffFavoritesViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.favStaffVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_staff_favorite
    }

    companion object {

        /**
         * simpleName is nullable, so this tag has type String?.
         */
        val TAG_STAFF_FAVORITE = StaffFavoriteFragment::class.simpleName

        fun newInstance(): StaffFavoriteFragment = StaffFavoriteFragment()
    }
}
