/*
 * Shows the user's favorite salons in a list filtered by a genre spinner, switching a ViewFlipper
 * between loading, list, empty and error children. On view creation it links to the
 * activity-scoped ShopViewModel, builds the spinner and RecyclerView, then observes the fragment's
 * list data. Loading starts only once the activity reports the salon tab as selected, and that tab
 * observer is then dropped. Each genre change or retry shows the loading child and asks the view
 * model to reset for that index, and the resulting list comes back through updateContent.
 * Navigator callbacks from the view model are turned into dialogs, tracking calls or navigation
 * helpers.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout

import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.common.BaseFragment

import unnamed.FavoriteSalonAdapter
import unnamed.FavoriteSalonBinding
import unnamed.LifecycleCallbacks
import unnamed.MainTab
import unnamed.RecyclerViewConfigurator
import unnamed.SalonView
import unnamed.ShopViewModel
import unnamed.UiHelper
import unnamed.UserFavoriteShopsQuery

class SalonFavoriteFragment : BaseFragment<FavoriteSalonBinding, SalonFavoritesViewModel>(),
    SalonView, AdapterView.OnItemSelectedListener {

    companion object {
        val TAG_SALON_FAVORITE = SalonFavoriteFragment::class.simpleName

        fun newInstance(): SalonFavoriteFragment {
            return SalonFavoriteFragment()
        }
    }

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mListAdapter: FavoriteSalonAdapter
    /**
     * Read by the list observer and by retry, so it must be updated before any load starts to keep
     * the empty-state check in step with the spinner.
     */
    private var genreIndex = 0 //position of the genre selected in the spinner
    private lateinit var mGenreSpinner: Spinner
    private lateinit var genreAdapter: ArrayAdapter<CharSequence>
    private lateinit var mFavoriteActivityViewModel: ShopViewModel

    lateinit var mFavViewFlipper: ViewFlipper
    private lateinit var mAppBarCountView: AppBarLayout
    private lateinit var mToolBarCount: Toolbar
    private lateinit var mToolBarUnpublishedCount: Toolbar

    override fun getBindingVariable(): Int {
        return 32
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_salon_favorite
    }

    override fun getViewModel(): SalonFavoritesViewModel {
        // Scoped to this fragment, unlike the shared ShopViewModel obtained in setupViewModel.
        return ViewModelProvider(this, viewModelFactory).get(SalonFavoritesViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupView reads topScreenGenre from the activity view model set here, and
        // the observers need the flipper and adapter created in setupView, or the lateinit fields
        // would throw.
        setupViewModel()
        setupView()
        setupMutableLiveData()

    }

    /**
     * Disables scrolling of the AppBarLayout while the list is empty or loading
     * and enables it when favorites are shown.
     */
    private fun setAppBarScrolling(isScrollEnabled: Boolean) {
        val favParams: AppBarLayout.LayoutParams =
            mToolBarCount.layoutParams as AppBarLayout.LayoutParams
        val unpublishedparams: AppBarLayout.LayoutParams =
            mToolBarUnpublishedCount.layoutParams as AppBarLayout.LayoutParams
        if (isScrollEnabled) {
            favParams.scrollFlags =
                (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED)
            unpublishedparams.scrollFlags =
                (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED)
        } else {
            // Clearing every flag keeps both toolbars pinned, so an empty or loading screen cannot
            // be scrolled away.
            favParams.scrollFlags = 0
            unpublishedparams.scrollFlags = 0
        }
        // The params are assigned back so each toolbar picks up the changed scroll flags.
        mToolBarCount.layoutParams = favParams
        mToolBarUnpublishedCount.layoutParams = unpublishedparams

    }

    /**
     * Observing the favorite salon list data & the selected favorites tab
     */
    private fun setupMutableLiveData() {
        // isEmptyAllGenre gets the genre index current when the data arrives, and updateContent
        // uses that flag to choose between the two empty children.
        viewModel.listData.observe(viewLifecycleOwner, Observer { salonByIds ->
            updateContent(
                salonByIds,
                viewModel.isEmptyAllGenre(salonByIds, genreIndex)
            )
        })

        // Acts as a one-shot trigger: nothing is loaded until the selected tab equals the salon
        // tab index.
        mFavoriteActivityViewModel.tabSelected.observe(viewLifecycleOwner, Observer { next ->
            if (Integer.valueOf(MainTab.SALON_TAB.index) == next) {
                // Removing the observers means later tab switches do not reload. This also removes
                // any other observers this view lifecycle owner holds on tabSelected.
                mFavoriteActivityViewModel.tabSelected.removeObservers(viewLifecycleOwner)
                loadSalonsForGenre(genreIndex)
            }
        })
    }

    /**
     * This function will do all the setting for the views of this fragment
     */
    private fun setupView() {
        // The starting genre comes from the activity's top-screen genre, so the spinner opens on
        // it rather than on position 0.
        genreIndex = viewModel.getGenreTypeValue(mFavoriteActivityViewModel.topScreenGenre)

        mAppBarCountView = dataBinding.appBar
        mToolBarCount = dataBinding.toolbar
        mToolBarUnpublishedCount = dataBinding.secondaryToolbar

        mGenreSpinner = dataBinding.includedEmptyView.spinner
        val spinnerAdapter = ArrayAdapter.createFromResource(
            app, R.array.genres_all, R.layout.spinner_item
        )
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        mGenreSpinner.adapter = spinnerAdapter
        mGenreSpinner.setSelection(genreIndex, false)
        // The listener is attached only after the initial selection has been set without
        // animation.
        mGenreSpinner.onItemSelectedListener = this
        genreAdapter = spinnerAdapter

        mFavViewFlipper = dataBinding.viewFlipper

        mRecyclerView = dataBinding.recyclerView
        mListAdapter = FavoriteSalonAdapter(viewModel)
        mRecyclerView.adapter = mListAdapter

        RecyclerViewConfigurator.setupRecyclerViewConfig(
            mRecyclerView, mListAdapter,
            true, null
        )
    }

    /**
     * This function will do all the setting for the ViewModel
     */
    private fun setupViewModel() {
        // Scoped to the activity, so its state is shared with the hosting screen rather than owned
        // by this fragment.
        mFavoriteActivityViewModel = ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)
        viewModel.setNavigator(this)
        viewModel.baseImageUrl.set(mFavoriteActivityViewModel.salonBaseImageURL)
        // The placeholder URL is the salon base image URL with the no-image path appended.
        viewModel.noImageUrl.set(
            mFavoriteActivityViewModel.salonBaseImageURL
                    + mFavoriteActivityViewModel.noImageURL
        )
    }

    /**
     * This is a fun to reset the app bar and the recycler view back to the top
     *
     */
    private fun resetScrollPosition() {
        mRecyclerView.scrollToPosition(0)
        mAppBarCountView.setExpanded(true, false)
    }

    /**
     * This updateContent method is used in this class only filter favourities and publish favourites
     * [salonList] a SalonList Object that represents a listing of salons and their details
     * [isNoFavoritesAllGenre] a flag for when the user has not added favourties to any genre
     * [isShowLoading] also use this fun to hide recycCler and show loading view
     */
    fun updateContent(
        salonList: List<UserFavoriteShopsQuery.ShopList>? = emptyList(),
        isNoFavoritesAllGenre: Boolean = false,
        isShowLoading: Boolean = false
    ) {
        // A loading call keeps the current scroll position. Every other call jumps back to the top
        // with the app bar expanded. Children: null list gives 4, an empty list gives 3 when no
        // genre has favorites, 2 when only this genre is empty, or 0 while loading, and a
        // non-empty list gives 1.
        if (!isShowLoading) resetScrollPosition()
        if (salonList == null) {
            mFavViewFlipper.displayedChild = 4
        } else if (salonList.isEmpty()) {
            // Every empty case, including loading, locks the app bar.
            setAppBarScrolling(false)
            if (isNoFavoritesAllGenre && !isShowLoading) {
                mFavViewFlipper.displayedChild = 3
                trackNoFavorites() //track the mission empty.
            } else if (!isNoFavoritesAllGenre && !isShowLoading) {
                mFavViewFlipper.displayedChild = 2
                trackNoFavorites()//track the mission empty
            } else {
                mFavViewFlipper.displayedChild = 0
            }
        } else {
            setAppBarScrolling(true)
            // The adapter is only refreshed when there is something to show. Empty results leave
            // its previous data in place behind the empty child.
            mListAdapter.setUpdatedData(salonList, "", 0)
            mFavViewFlipper.displayedChild = 1
            //track the mission favorite
            trackingManager.trackScreen(
                "mypage_favorite_salon",
                activity
            )
            trackingManager.trackPageView(
                "mypage",
                "mypage_favorite_salon",
                app.genre
            )
        }
    }


    override fun onDestroyView() {
        // The pool is cleared and the adapter detached only when the list has child views.
        if (mRecyclerView.childCount != 0) {
            mRecyclerView.recycledViewPool.clear()
            mRecyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun onFindFavoritesClick() {
        // Finding favorites is handled by finishing with a result instead of navigating from this
        // fragment.
        finishWithResult()
    }

    /**
     * Any selection, including one made again on the current position, records the genre, reloads
     * and sends a tracking event.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        trackingManager.onSuccess(
            "mypage:mypage_favorite_salon.open.select_genre"
        )
        genreIndex = position
        loadSalonsForGenre(position)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    override fun onRetryClicked() {
        loadSalonsForGenre(genreIndex)
    }

    override fun onSalonPhoneClicked(phoneNumber: String) {
        // Dialing is deferred to the dialog's callback. Nothing is dialed before onReset runs.
        UiHelper.showConfirmDialog(
            null,
            getString(R.string.phone_confirmation_popup_title),
            getString(R.string.ok_cancel_dialog_tel_content),
            getString(R.string.tel_dialog_negative),
            object : LifecycleCallbacks() {
                override fun onReset() {
                    super.onReset()
                    UiHelper.dial(activity, phoneNumber)
                }
            },
            parentFragmentManager
        )
    }

    override fun onUnpublishedButtonClick() {
        trackingManager.onSuccess(
            "mypage:mypage_favorite_salon.favorite_off_multi"
        )
        // The view model handles the unpublished shops. Any new list should reach the screen
        // through the listData observer.
        viewModel.syncUnpublishedShops()
    }

    override fun openReservationSteps(shopExId: String) {
        // The id is handed to the activity-scoped view model rather than opening the steps from
        // here.
        mFavoriteActivityViewModel.updateShopExId(shopExId)
    }

    override fun openSalonTopScreen(
        shopId: String?,
        shopExId: String?,
        screenType: String?,
        genericId: Any?
    ) {
        // The fourth argument of openSalonTop is always passed as null from this screen.
        openSalonTop(shopId, shopExId, screenType, null, genericId)
    }

    override fun openWebFragment(url: String?) {
        openWebView(url)
    }



    /**
     * Shows the loading view and loads the favorites of the genre at [position]
     */
    fun loadSalonsForGenre(position: Int) {
        // The loading child (0) is shown first, with the default empty list, so it stays visible
        // until listData emits the reset result.
        updateContent(isShowLoading = true)
        viewModel.resetForIndex(position)


    }

    override fun switchFragment(bundle: Bundle?) {}

    /**
     * Called from both empty branches of updateContent, so the no-favorites screen is tracked
     * whether all genres or only the selected one are empty.
     */
    fun trackNoFavorites() {
        trackingManager.trackScreen(
            "mypage_no_favorite_salon",
            activity
        )
        trackingManager.trackPageView(
            "mypage",
            "mypage_no_favorite_salon",
            app.genre
        )
    }
}
