/*
 * Hosts a salon's detail screens as fragments in the single container R.id.fl_container, all
 * sharing one SalonTopViewModel. onCreate removes any system-restored fragment, opens the screen
 * named by the "screenType" extra or else the salon top, and loads shop ids, dates and sizes from
 * the intent. Navigator callbacks hide the current fragment under a new one; a screen opened
 * directly by screenType is instead added as root, and screenType is then cleared. Each back stack
 * change recomputes the toolbar and the favorite and coupon icons from the visible fragment. Login
 * events and activity results compare the stored loginStatus with the current state to refresh
 * login-dependent data.
 */
package jp.co.valvilio.beauty.android.ui.salontop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.BR
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.ui.common.BaseActivity
import jp.co.valvilio.beauty.android.ui.common.BaseActivity.FragmentOperation
import jp.co.valvilio.beauty.android.ui.common.calendar.CalendarFragment
import jp.co.valvilio.beauty.android.ui.favorite.FavoriteErrorDialogFragment
import jp.co.valvilio.beauty.android.ui.salontop.catalogdetails.CatalogDetailsFragment
import jp.co.valvilio.beauty.android.ui.salontop.cataloglist.SalonCatalogListFragment
import jp.co.valvilio.beauty.android.ui.salontop.menu.SalonMenuListFragment
import jp.co.valvilio.beauty.android.ui.salontop.menufilter.SalonMenuFilterFragment
import jp.co.valvilio.beauty.android.ui.salontop.reservationslot.ReservationSlotFragment
import jp.co.valvilio.beauty.android.ui.salontop.review.SalonReviewListFragment
import jp.co.valvilio.beauty.android.ui.salontop.staff.SalonStaffListFragment
import jp.co.valvilio.beauty.android.ui.salontop.staffdetails.StaffDetailsFragment
import jp.co.valvilio.beauty.android.ui.salontop.tokushu.SalonTokushuListFragment
import jp.co.valvilio.beauty.android.ui.salontop.tokushudetails.TokushuDetailsFragment
import jp.co.valvilio.beauty.android.ui.salontop.top.SalonTopFragment
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag
import kotlin.math.ceil
import unnamed.AnalyticsTrackerManager
import unnamed.UiHelper
import unnamed.CalendarTimeUtils
import unnamed.DeviceUtils.DeviceHelper
import unnamed.SalonTopNavigator
import unnamed.GenreUtils
import unnamed.ShopGenre
import unnamed.BrowsingRepository
import unnamed.LifecycleCallbacks
import unnamed.LogoutEvent
import unnamed.LoginResult
import unnamed.AppLog
import unnamed.Navigation
import unnamed.SalonTopViewModel
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils
import unnamed.UrlHelper
import unnamed.ViewModelBinding

/**
 * Salon top activity.
 *
 */
class SalonTopActivity : BaseActivity<ViewModelBinding, SalonTopViewModel>(),
    SalonTopNavigator, FragmentManager.OnBackStackChangedListener {

    lateinit var homeManager: BrowsingRepository

    /**
     * Declared lateinit, so it must be assigned before openSalonMap or saveBrowsingGenre reads it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var app: App

    override val layoutId: Int get() = R.layout.activity_salon_top

    override val bindingVariable: Int get() = BR.viewModel


    /**
     * The provider is scoped to this activity, so repeated calls within the activity's lifetime
     * return the same SalonTopViewModel instead of building a new one.
     */
    public override fun createViewModel(): SalonTopViewModel {
        return ViewModelProvider(this, viewModelProviderFactory)
            .get(SalonTopViewModel::class.java)
    }

    /**
     * Shows the salon top fragment. When the activity was opened from an app link,
     * the back stack is popped first.
     */
    open fun showSalonTopFragment() {
        // For an app-link launch the top entry of the back stack is popped before the salon top is
        // added. This matters most from onNewIntent, where a screen from the previous link may
        // still be stacked.
        if (viewModel.isAppLink(intent)) {
            mFragmentManager.popBackStack()
        }
        // Added with ADD rather than HIDE_PARENT, so it becomes a root in the container instead of
        // hiding the fragment below it.
        val fragment = SalonTopFragment.newInstance()
        addFragment(FragmentOperation.ADD, fragment, R.id.fl_container, SalonTopFragment.TAG_SALON_TOP)
    }

    /**
     * Only ShopGenre.HAIR gives the hair title; null and every other genre give the beauty title.
     */
    fun getGenreTitleResId(shopGenre: ShopGenre?): Int {
        return if (ShopGenre.HAIR == shopGenre) {
            R.string.salon_catalog_list_hair_title
        } else {
            R.string.salon_catalog_list_beauty_title
        }
    }

    /**
     * On a recreation after process death or a configuration change, savedInstanceState is
     * non-null and the system has already put back the fragment in fl_container. Removing it here
     * stops setupView from stacking a second copy on top. On a fresh start the bundle is null and
     * nothing is removed.
     */
    fun clearRestoredFragment(savedInstanceState: Bundle?) {

        // Stop system restore fragment
        if (savedInstanceState != null) {
            val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fl_container)
            if (fragment != null) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }

        }
    }

    /**
     * Runs after every push or pop. The toolbar, favorites and coupon state are derived from
     * whichever fragment now sits in the container, so they stay correct whichever screen the user
     * returns to.
     */
    override fun onBackStackChanged() {
        /* setup Favorites */
        setupFavoritesChecked(getVisibleFragment())

        /* setup favorite icon visibility */
        setupFavoriteIconVisibility(getVisibleFragment())

        /* setup coupon icon visibility */
        setupCouponIconVisibility(getVisibleFragment())

        // The view model's back button is shown only while the menu filter screen is on top.
        viewModel.setupBackButtonVisibility(getVisibleFragment() is SalonMenuFilterFragment)

        // The menu-more state is refreshed only on returning to the salon top, the one screen that
        // shows it.
        if (getVisibleFragment() is SalonTopFragment) {
            viewModel.updateMenuMoreVisibility()
        }

        // The calendar screen covers the whole area, so the activity toolbar is hidden for it and
        // shown again for every other fragment.
        if (getVisibleFragment() is CalendarFragment) {
            dataBinding.toolbar.visibility = View.GONE
        } else {
            dataBinding.toolbar.visibility = View.VISIBLE
        }

        val titleResId = getToolbarTitleResId(getVisibleFragment())

        viewModel.toolbarTitle.set(titleResId)

    }

    private fun setupViewModel() {
        viewModel.setNavigator(this)
        // Example of the slot size: a window width of 1080 gives ceil(1080 / 7.0) = ceil(154.29) =
        // 155, so each top slot is 155 by 155, because the height copies the width.
        val screenWidth = DeviceHelper.helper.getScreenWindowWidth(this)
        viewModel.screenWidth.set(screenWidth)
        viewModel.topSlotWidth = ceil(screenWidth / 7.0).toInt()
        viewModel.topSlotHeight = viewModel.topSlotWidth

        // Shop ids must be resolved before setupTopDateTime and setupSalonTopBaseImageUrls run
        // below, which follow in the view model.
        setupShopIdFromIntent(intent)

        // Replace the "time not set" placeholder with a sample end time
        val strEndTime = intent.getStringExtra("endTime")
        viewModel.setupTopDateTime(
            intent.getStringExtra("startDate"),
            intent.getStringExtra("startTime"),
            if (strEndTime != null && strEndTime.contains(getString(R.string.time_not_set))) {
                CalendarTimeUtils.formatSampleTime(getString(R.string.salon_top_finish_time))
            } else {
                strEndTime
            }
        )

        viewModel.dateTimeHeader = intent.getStringExtra("dateTimeHeader")

        viewModel.setupSalonTopBaseImageUrls()

        /* set image aspect ratio */
        viewModel.aspectRatio.set(1.618705f)

        /* set login status */
        viewModel.loginStatus = viewModel.isLoggedIn()
    }

    private fun setupView() {
        // Registered before any fragment is added, so the first transaction below already triggers
        // onBackStackChanged and sets the toolbar.
        mFragmentManager.addOnBackStackChangedListener(this)
        // Stored on the view model because openCatalogList, openMenuList, openStaffDetails and
        // openCatalogDetails check it to decide between adding a root screen and hiding the
        // current one.
        viewModel.screenType = intent.getStringExtra("screenType")
        if (SalonCatalogListFragment.TAG_SALON_CATALOG_LIST_SCREEN == viewModel.screenType) {
            openCatalogList()
        } else if (SalonMenuListFragment.TAG_SALON_MENU_LIST_SCREEN == viewModel.screenType) {
            openMenuList()
        } else if (StaffDetailsFragment.TAG_STAFF_DETAILS == viewModel.screenType) {
            val strGenericId = intent.getStringExtra("genericId")
            val shopId = intent.getStringExtra("shopId")
            // Both the "genericId" and "shopId" extras are needed; if either is missing, no
            // fragment is added for this screen type.
            if (strGenericId != null && shopId != null) {
                openStaffDetails(Integer.valueOf(strGenericId), Integer.valueOf(shopId))
            }
        } else if (CatalogDetailsFragment.TAG_CATALOG_DETAILS == viewModel.screenType) {
            val strGenericId = intent.getStringExtra("genericId")
            val shopId = intent.getStringExtra("shopId")
            if (strGenericId != null && shopId != null) {
                // Unlike staff details, the catalog id is passed on as a String; only the shop id
                // is converted to an Int.
                openCatalogDetails(strGenericId, Integer.valueOf(shopId))
            }
        } else {
            showSalonTopFragment()
        }
    }

    private fun setupShopIdFromIntent(intent: Intent) {
        // A non-null app-link URI takes precedence, so its shop ids are used even if the intent
        // also carries shop id extras.
        val uri = viewModel.getAppLinkUri(intent)
        if (uri == null) {
            viewModel.setShopIdAndShopExIdFromIntent(intent)
        } else {
            viewModel.setShopIdAndShopExIdFromAppLink(uri)
        }
    }

    fun getToolbarTitleResId(visibleFragment: Fragment?): Int {
        // Branches are tested in order and the first type match wins. Null and any unlisted
        // fragment, including SalonTopFragment and CalendarFragment, fall to the salon detail
        // title.
        return when (visibleFragment) {
            is SalonCatalogListFragment -> getGenreTitleResId(viewModel.shopGenre)
            is CatalogDetailsFragment -> viewModel.getCatalogTitleRes(viewModel.shopGenre)
            is SalonStaffListFragment -> R.string.salon_staff_list_title
            is SalonMenuFilterFragment -> R.string.filter
            is ReservationSlotFragment -> R.string.reservation_screen_title
            is SalonMenuListFragment -> R.string.salon_menu_list
            is SalonTokushuListFragment -> R.string.salon_tokushu_list_title
            is SalonReviewListFragment -> R.string.salon_review_title
            is TokushuDetailsFragment -> R.string.salon_tokushu_detail_title
            is StaffDetailsFragment -> R.string.salon_staff_details_title
            else -> R.string.salon_detail_title
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupView, or the restored fragment would stay under the one setupView
        // adds.
        clearRestoredFragment(savedInstanceState)
        // setupView runs before setupViewModel, so fragments opened here are added before the
        // navigator, shop ids and dates are set on the view model.
        setupView()
        setupViewModel()
        setupLiveData()
        UiHelper.applyWindowInsets(dataBinding.root)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs after every resume, not only the first one.
        setBrowserId()
    }

    override fun onDestroy() {
        mFragmentManager?.removeOnBackStackChangedListener(this)
        super.onDestroy()
    }

    /**
     * Opens the given url in a web view screen.
     *
     * @param url Url to open.
     */
    override fun openWebView(url: String?) {
        if (url != null) {
            // Request code 7 is the value matched in onActivityResult, which re-checks the login
            // state when the web view screen returns. A null url opens nothing.
            Navigation.navigator.openWebViewScreenForResult(this, url, 7)
        }
    }

    override fun onBackPressedInternal() {
        // The flag records whether back was pressed on the salon top; the open* methods reset it
        // to false when they stack another screen.
        viewModel.isLastFragmentNavigated = getVisibleFragment() is SalonTopFragment
        if (viewModel.isLastFragmentNavigated) {
            // From the salon top, an app-link launch or a root task ends through
            // finishAffinityToTop rather than a plain back. Every other case goes through the
            // default back dispatch, which pops the stacked fragment first.
            if (viewModel.isAppLink(intent) || isTaskRoot) {
                finishAffinityToTop()
            } else {
                dispatchBackPressedBypass()
            }
        } else {
            dispatchBackPressedBypass()
        }
    }

    override fun openPhoneDialer(phoneNumber: String) {
        val title: String = getString(R.string.phone_confirmation_popup_title)
        val message: String = getString(R.string.dialog_call_salon_message)
        val buttonPositive: String = getString(R.string.call)
        // The dialer is opened from the callback's onReset, not directly, so the number is dialed
        // only through the dialog that showMessageDialog presents.
        val callback: LifecycleCallbacks = object : LifecycleCallbacks() {
            override fun onReset() {
                super.onReset()
                UiHelper.dial(this@SalonTopActivity, phoneNumber)
            }

        }
        UiHelper.showMessageDialog(title, message, buttonPositive, callback, supportFragmentManager)
    }

    override fun openReservationSteps(reservationData: ReservationInformation) {
        // The network check comes first, so an offline user gets the toast without being sent to
        // login.
        if (!DeviceHelper.helper.isNetworkExists(this)) {
            ToastUtils.showToast(R.string.network_disabled)
            return
        }
        if (!viewModel.isLoggedIn()) {
            // 11 is the loginType value that onLoginEvent matches to resume the reservation. It
            // does this from viewModel.reservationInformation, not from this call's argument.
            startLogin(11)
            return
        }
        Navigation.navigator.openReservationStepsScreen(this, reservationData)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent == null) {
            return
        }

        // An intent that authManager accepts as an auth intent ends handling here, keeping the
        // current intent, shop ids and fragments unchanged.
        if (authManager.isValidAuthIntent(intent)) {
            return
        }

        // The activity's intent is replaced first, because isAppLink(intent) in
        // showSalonTopFragment and later screen lookups read the activity's intent.
        setIntent(intent)

        setupShopIdFromIntent(intent)

        showSalonTopFragment()
    }

    override fun shouldBindRewards(): Boolean {
        return true
    }

    /**
     * Sticky subscription: the last posted LoginResult is also delivered when the subscriber
     * registers, so the loginStatus comparison below is what keeps an unchanged state from
     * re-running the post-login task.
     */
    @Subscribe(sticky = true)
    override fun onLoginEvent(event: LoginResult) {
        super.onLoginEvent(event)
        // A failed login changes nothing except restoring the favorite button to the visible
        // fragment's stored state.
        if (event.error != null) {
            setupFavoritesChecked(getVisibleFragment())
        } else {
            if (viewModel.loginStatus !=
                viewModel.isLoggedIn()
            ) {
                // Login type 9 refreshes with task type 3; type 11, which openReservationSteps
                // starts, refreshes with type 1 and then reopens the reservation flow; any other
                // type, including 8 from openLogin, refreshes with type 1.
                when (event.loginType) {
                    9 -> setupPostLoginTask(3)

                    11 -> {
                        setupPostLoginTask(1)
                        viewModel.reservationInformation?.let {
                            openReservationSteps(it)
                        }
                    }
                    else -> setupPostLoginTask(1)
                }

            }
        }
    }

    @Subscribe(sticky = true)
    override fun onLogoutEvent(event: LogoutEvent) {
        super.onLogoutEvent(event)
    }

    override fun openLogin() {
        startLogin(8)
    }

    override fun openReviewList() {
        /* user wants to open reviews list, thus LastFragmentNavigated set to false */
        viewModel.isLastFragmentNavigated = false
        // HIDE_PARENT hides the fragment now in fl_container and shows the new one above it;
        // UiHelper.findFragment picks that current fragment.
        performFragmentTransaction(FragmentOperation.HIDE_PARENT,
            UiHelper.findFragment(mFragmentManager, R.id.fl_container),
            SalonReviewListFragment(),
            R.id.fl_container,
            SalonReviewListFragment::class.java.name)
    }

    override fun openSalonTopActivity(shopId: String, shopExId: String) {
        Navigation.navigator.openSalonTopActivity(this, null, shopId, shopExId, null, null)
    }

    override fun openMenuList() {
        val menuListFragment: SalonMenuListFragment = SalonMenuListFragment.newInstance()

        // An empty screenType means the activity is already showing the salon top, so the menu
        // list is stacked over it. Otherwise the activity was launched straight into the menu
        // list.
        if (viewModel.screenType.isNullOrEmpty()) {
            /* user wants to open menu list, thus LastFragmentNavigated set to false */
            viewModel.isLastFragmentNavigated = false
            performFragmentTransaction(FragmentOperation.HIDE_PARENT,
                UiHelper.findFragment(mFragmentManager, R.id.fl_container),
                menuListFragment,
                R.id.fl_container,
                SalonMenuListFragment.TAG_SALON_MENU_LIST_SCREEN)
        } else {
            // A missing "shopType" extra returns early, so no fragment is added. For example,
            // screenType set to the menu list tag with no shopType leaves the container empty.
            val shopType = intent.getStringExtra("shopType") ?: return
            viewModel.shopGenre = GenreUtils.genreStringToShopGenre(shopType)
            viewModel.toolbarTitle.set(R.string.salon_menu_list)
            // Added directly as the root screen, so the title is set by hand here as well as by
            // onBackStackChanged.
            addFragment(FragmentOperation.ADD, menuListFragment, R.id.fl_container, SalonMenuListFragment.TAG_SALON_MENU_LIST_SCREEN)
            // Clearing screenType makes every later openMenuList, openStaffDetails,
            // openCatalogList or openCatalogDetails call take the stacking branch.
            viewModel.screenType = ""
        }
    }

    override fun openStaffList() {
        /* user wants to open staff list, thus LastFragmentNavigated set to false */
        viewModel.isLastFragmentNavigated = false
        val staffListFragment: SalonStaffListFragment = SalonStaffListFragment.newInstance()
        performFragmentTransaction(FragmentOperation.HIDE_PARENT,
            UiHelper.findFragment(mFragmentManager, R.id.fl_container),
            staffListFragment,
            R.id.fl_container,
            SalonStaffListFragment.TAG_SALON_STAFF_LIST_SCREEN)
    }

    override fun openTokushuList() {
        /* user wants to open tokushu list, thus LastFragmentNavigated set to false */
        viewModel.isLastFragmentNavigated = false
        val tokushuListFragment = SalonTokushuListFragment.newInstance()
        performFragmentTransaction(FragmentOperation.HIDE_PARENT,
            UiHelper.findFragment(mFragmentManager, R.id.fl_container),
            tokushuListFragment,
            R.id.fl_container,
            SalonTokushuListFragment.TAG_SALON_TOKUSHU_LIST_SCREEN)
    }

    override fun openCalendar(rsvDaysLimit: Int, dateTag: DateTag) {
        // The calendar is stacked like the other screens; onBackStackChanged hides the toolbar
        // while it is visible.
        val calendarFragment: CalendarFragment =
            CalendarFragment.newInstance(dateTag, true, true, rsvDaysLimit)
        performFragmentTransaction(FragmentOperation.HIDE_PARENT,
            UiHelper.findFragment(mFragmentManager, R.id.fl_container),
            calendarFragment,
            R.id.fl_container,
            CalendarFragment::class.java.name)
    }

    override fun openReservationSlot() {
        /* user wants to open reservation slot, thus LastFragmentNavigated set to false */
        viewModel.isLastFragmentNavigated = false
        // The reservation slot fragment receives the shop id, genre id, ex id and phone number as
        // they stand in the view model at the moment of the call.
        performFragmentTransaction(FragmentOperation.HIDE_PARENT,
            UiHelper.findFragment(mFragmentManager, R.id.fl_container),
            ReservationSlotFragment.newInstance(viewModel.shopId.get(),
                viewModel.shopGenreId,
                viewModel.shopExId.get(),
                viewModel.salonPhoneNumber.get()),
            R.id.fl_container,
            ReservationSlotFragment.TAG_RESERVATION_SLOT)
    }


    override fun openStaffDetails(staffId: Int, shopId: Int) {
        val staffDetailsFragment = StaffDetailsFragment.newInstance(staffId, shopId
        )
        // Same two-way rule as openMenuList: stack over the current screen, or with screenType
        // set, add as root using the "shopType" extra, then clear screenType.
        if (viewModel.screenType.isNullOrEmpty()) {
            /* user wants to open staff details, thus LastFragmentNavigated set to false */
            viewModel.isLastFragmentNavigated = false
            performFragmentTransaction(FragmentOperation.HIDE_PARENT,
                UiHelper.findFragment(mFragmentManager, R.id.fl_container),
                staffDetailsFragment,
                R.id.fl_container,
                StaffDetailsFragment.TAG_STAFF_DETAILS)
        } else {
            val shopType = intent.getStringExtra("shopType") ?: return
            viewModel.shopGenre = GenreUtils.genreStringToShopGenre(shopType)
            viewModel.toolbarTitle.set(R.string.salon_staff_details_title)
            addFragment(FragmentOperation.ADD, staffDetailsFragment, R.id.fl_container, StaffDetailsFragment.TAG_STAFF_DETAILS)
            viewModel.screenType = ""
        }
    }

    override fun openCatalogList() {
        val catalogListFragment: SalonCatalogListFragment =
            SalonCatalogListFragment.newInstance()
        // Same two-way rule as openMenuList; on the direct-launch path the title comes from
        // getGenreTitleResId, so HAIR gets the hair title and other genres the beauty one.
        if (viewModel.screenType.isNullOrEmpty()) {
            /* user wants to open catalog list, thus LastFragmentNavigated set to false */
            viewModel.isLastFragmentNavigated = false
            performFragmentTransaction(FragmentOperation.HIDE_PARENT,
                UiHelper.findFragment(mFragmentManager, R.id.fl_container),
                catalogListFragment,
                R.id.fl_container,
                SalonCatalogListFragment.TAG_SALON_CATALOG_LIST_SCREEN)
        } else {
            val shopType = intent.getStringExtra("shopType") ?: return
            viewModel.shopGenre = GenreUtils.genreStringToShopGenre(shopType)
            viewModel.toolbarTitle.set(getGenreTitleResId(viewModel.shopGenre))
            addFragment(FragmentOperation.ADD,
                catalogListFragment,
                R.id.fl_container,
                SalonCatalogListFragment.TAG_SALON_CATALOG_LIST_SCREEN)
            viewModel.screenType = ""
        }
    }

    override fun openTokushuDetails(tokushuId: Int, shopId: Int) {
        /* user wants to open tokushu details, thus LastFragmentNavigated set to false */
        viewModel.isLastFragmentNavigated = false
        val tokushuDetailsFragment = TokushuDetailsFragment.newInstance(tokushuId, shopId)
        performFragmentTransaction(FragmentOperation.HIDE_PARENT,
            UiHelper.findFragment(mFragmentManager, R.id.fl_container),
            tokushuDetailsFragment,
            R.id.fl_container,
            TokushuDetailsFragment.TAG_TOKUSHU_DETAILS_SCREEN)
    }

    override fun openCatalogDetails(
        catalogId: String,
        shopId: Int,
    ) {
        val catalogDetailsFragment = CatalogDetailsFragment.newInstance(catalogId, shopId)

        // Same two-way rule as openMenuList; on the direct-launch path the title comes from the
        // view model's getCatalogTitleRes for the parsed genre.
        if (viewModel.screenType.isNullOrEmpty()) {
            /* user wants to open catalog details with null screen type, thus LastFragmentNavigated set to false */
            viewModel.isLastFragmentNavigated = false
            performFragmentTransaction(FragmentOperation.HIDE_PARENT,
                UiHelper.findFragment(mFragmentManager, R.id.fl_container),
                catalogDetailsFragment,
                R.id.fl_container,
                CatalogDetailsFragment.TAG_CATALOG_DETAILS)
        } else {
            val shopType = intent.getStringExtra("shopType") ?: return
            viewModel.shopGenre = GenreUtils.genreStringToShopGenre(shopType)

            viewModel.toolbarTitle.set(viewModel.getCatalogTitleRes(viewModel.shopGenre))

            addFragment(FragmentOperation.ADD,
                catalogDetailsFragment,
                R.id.fl_container,
                CatalogDetailsFragment.TAG_CATALOG_DETAILS)

            viewModel.screenType = ""
        }
    }

    override fun openCoupon() {

        if (!DeviceHelper.helper.isNetworkExists(this)) {
            ToastUtils.showToast(R.string.network_disabled)
            return
        }

        // With network present, the coupon screen opens only when shopExId is non-null; otherwise
        // nothing happens.
        viewModel.shopExId.get()?.let { Navigation.navigator.openCouponScreen(this, it) }
    }

    override fun openSalonMap() {
        // Latitude, longitude, address and nearest station must already be set on the view model;
        // each is read with !! and throws NullPointerException if still null.
        Navigation.navigator.openSalonMapsScreen(this,
            app.genre,
            viewModel.shopLatitude.get()!!,
            viewModel.shopLongitude.get()!!,
            viewModel.shopAddress.get()!!,
            viewModel.nearestStation.get()!!,
            viewModel.accessMaps.get()?.toList(),
            viewModel.shopId.get().toString(),
            viewModel.shopExId.get().toString())
    }

    override fun openMenuFilter() {
        /* user wants to open menu filters, thus LastFragmentNavigated set to false */
        viewModel.isLastFragmentNavigated = false
        val sortName: SalonMenuFilterFragment = SalonMenuFilterFragment.newInstance()
        performFragmentTransaction(FragmentOperation.HIDE_PARENT,
            UiHelper.findFragment(mFragmentManager, R.id.fl_container),
            sortName,
            R.id.fl_container,
            SalonMenuFilterFragment.TAG_SALON_MENU_FILTER_SCREEN)
    }

    override fun onFavoritesChanged() {
        setupFavoritesChecked(getVisibleFragment())
    }

    override fun showFavoriteError(favoriteType: Int, shopGenre: ShopGenre) {
        val fm = supportFragmentManager
        FavoriteErrorDialogFragment(favoriteType, shopGenre).show(
            fm,
            FavoriteErrorDialogFragment.TAG_FAVORITE_ERROR_DIALOG_FRAGMENT
        )
    }

    override fun onFavoriteButtonClicked() {

        val visibleFragment = getVisibleFragment()

        // The button acts only for the salon top, catalog details and staff details; on any other
        // screen a click does nothing.
        when (visibleFragment) {
            is SalonTopFragment -> {
                viewModel.onSalonFavoriteClick(viewModel.shopId.get())
            }

            is CatalogDetailsFragment -> {
                val catalogDetailsViewModel = (visibleFragment as CatalogDetailsFragment).viewModel
                val catalogId = catalogDetailsViewModel.catalogId
                val shopId = catalogDetailsViewModel.shopId
                val shopGenre = catalogDetailsViewModel.shopGenre
                // The current value of sFavoriteOn is what is passed on as favoritesCount and used
                // for the limit check and the toggle.
                val favoritesCount = viewModel.sFavoriteOn.get()
                val previousFavStatus = catalogDetailsViewModel.favorite
                // When the limit is reached the button is switched off, the limit dialog opens
                // with type 2, and no toggle happens.
                if (viewModel.isCatalogFavoriteLimitReached(shopGenre, favoritesCount)) {
                    viewModel.sFavoriteOn.set(false)
                    viewModel.showFavoriteLimitDialog(2)
                    return
                }
                viewModel.setCatalogFavoriteCount(favoritesCount, shopGenre)
                viewModel.toggleCatalogFavorite(favoritesCount,
                    previousFavStatus,
                    shopId.toString(),
                    catalogId.toString(),
                    CatalogDetailsFragment.TAG_CATALOG_DETAILS) {
                    // The toggle's result is written back to the catalog fragment's view model,
                    // which setupFavoritesChecked later reads on back stack changes.
                    catalogDetailsViewModel.favorite = it as Boolean?
                }
            }

            is StaffDetailsFragment -> {
                val staffDetailsViewModel = (visibleFragment as StaffDetailsFragment).viewModel
                val staffId = staffDetailsViewModel?.staffId
                val shopId = staffDetailsViewModel?.shopId
                val favoritesCount = viewModel.sFavoriteOn.get()
                val previousFavStatus = staffDetailsViewModel?.favorite
                // Same flow as the catalog branch, but the limit dialog type is 1 and the staff
                // view model may be null, in which case the ids become the string "null".
                if (viewModel.isStaffFavoriteLimitReached(favoritesCount)) {
                    viewModel.sFavoriteOn.set(false)
                    viewModel.showFavoriteLimitDialog(1)
                    return
                }
                viewModel.setStaffFavoritesCount(favoritesCount)
                viewModel.toggleStaffFavorite(favoritesCount, previousFavStatus,
                    shopId.toString(), staffId.toString(),
                    StaffDetailsFragment.TAG_STAFF_DETAILS) {
                    staffDetailsViewModel?.favorite = it as Boolean?
                }
            }
        }
    }

    override fun onRetryClicked() {

        // The fragment is looked up directly in fl_container. With no fragment, or an unlisted
        // type, the retry does nothing.
        val visibleFragment = supportFragmentManager.findFragmentById(R.id.fl_container)
        if (visibleFragment != null) {
            if (visibleFragment is SalonTopFragment) {
                viewModel.loadSalonTop()
            } else if (visibleFragment is SalonStaffListFragment) {
                viewModel.loadSalonStaff()
            } else if (visibleFragment is SalonTokushuListFragment) {
                viewModel.loadSalonTokushu()
            } else if (visibleFragment is SalonCatalogListFragment) {
                // The loading flag is posted before the catalog reload so the list shows its
                // loading state during the retry.
                viewModel.salonCatalogLoading.postValue(true)
                viewModel.loadSalonCatalogList()
            } else if (visibleFragment is SalonMenuListFragment) {
                // On the menu list screen, retry fetches the menu list once the filter options are
                // synced. Otherwise it fetches the filter options first.
                if (viewModel.isSalonMenuFilterOptionsSynced) {
                    viewModel.salonMenuListLoading.postValue(true)
                    viewModel.loadSalonMenuList()
                } else {
                    viewModel.loadSalonMenuFilterOptions()
                }
            }
        }
    }

    override fun saveBrowsingGenre() {
        // The genre's enum name is converted to the DB top genre id.
        val shopTypeId =
            GenreUtils.genreStringToDBTopGenreId(viewModel.shopGenre.name)
        // The viewed salon is saved only when shopExId is present, but app.browsingGenre is
        // updated in every case.
        viewModel.shopExId.get()?.let {
            viewModel.saveViewedSalon(it, shopTypeId)
        }
        app.browsingGenre = shopTypeId
    }

    override fun trackBrowseSalonReward() {
        val rewardManager = appSDKManager.rewardManager
        rewardManager.logAction(
            "Browse Salon"
            , getString(R.string.rewards_category_salon_page)
        )
    }

    override fun shareSalon(shopName: String, shopExId: String) {
        // Example: shop name "Salon A" gives the text "Salon A" on one line and the URL from
        // createShareSalonUrl on the next. The shop name is also the chooser title.
        val shareText = shopName + "\n" + UrlHelper.createShareSalonUrl(shopExId)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        intent.putExtra(Intent.EXTRA_TITLE, shopName)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(Intent.createChooser(intent, shopName))
    }

    private fun setupLiveData() {

        // A null count resets the stored coupon count instead of setting it. Either way, the icon
        // visibility is recomputed for the visible fragment.
        viewModel.couponCountLiveData.observe(this) { count ->
            if (count != null) {
                viewModel.setupCouponCount(count)
            } else {
                viewModel.resetCouponCount()
            }

            setupCouponIconVisibility(getVisibleFragment())
        }

        viewModel.userFavoriteSalonInfoLiveData.observe(this) { shopInfo ->
            /* Save in Viewmodel for later use */
            viewModel.setupSalonFavoritesStatusFromLogin(shopInfo)
            /* Check favorites status and update icons */
            if (shopInfo.loginType != 1) {
                setupFavoritesChecked(getVisibleFragment())
            }
            setupFavoriteIconVisibility(getVisibleFragment())
        }
    }

    /* Refreshes login dependent data after the login status changed */
    private fun setupPostLoginTask(type: Int) {
        /* Update login status */
        viewModel.loginStatus = viewModel.isLoggedIn()
        // The type value is passed straight to fetchTopSlots; loadCouponCount then refreshes the
        // coupon count that couponCountLiveData observes.
        viewModel.fetchTopSlots(type)
        viewModel.loadCouponCount()
    }

    /**
     * Sets the favorite checked state for the visible fragment.
     */
    private fun setupFavoritesChecked(visibleFragment: Fragment?) {
        // The salon top uses the salon flag kept in the view model; the detail screens use their
        // own view model's favorite, where null counts as false; every other screen unchecks the
        // button.
        viewModel.sFavoriteOn.set(
            when (visibleFragment) {
                is SalonTopFragment -> viewModel.isSalonFavoritesChecked
                is CatalogDetailsFragment -> {
                    (visibleFragment as CatalogDetailsFragment).viewModel.favorite ?: false
                }
                is StaffDetailsFragment -> {
                    (visibleFragment as StaffDetailsFragment).viewModel?.favorite ?: false
                }
                else -> false
            }
        )
    }

    /**
     * Setup favorite button visibility for each fragment.
     *
     * @param visibleFragment is current visible fragment
     */
    private fun setupFavoriteIconVisibility(visibleFragment: Fragment?) {
        // The salon top always shows the button. Catalog and staff details defer to
        // isFavoriteButtonVisible with their favorite value, and every other fragment hides it.
        viewModel.setFavoriteIconVisibility(
            when (visibleFragment) {
                is SalonTopFragment -> true
                is CatalogDetailsFragment ->
                    when {
                        viewModel.isFavoriteButtonVisible(visibleFragment.viewModel.favorite) -> true
                        else -> false
                    }
                is StaffDetailsFragment ->
                    when {
                        viewModel.isFavoriteButtonVisible((visibleFragment as StaffDetailsFragment).viewModel?.favorite) -> true
                        else -> false
                    }
                else -> false
            }
        )
    }

    /**
     * Setup coupon icon visibility
     *
     * @param visibleFragment is current visible fragment
     */
    private fun setupCouponIconVisibility(visibleFragment: Fragment?) {
        // The coupon icon can appear only on the salon top, and there only when hasCoupon is true.
        viewModel.setCouponIconVisibility(
            when (visibleFragment) {
                is SalonTopFragment -> viewModel.hasCoupon()
                else -> false
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.logMessage(TAG,
            "requestCode: " + requestCode + ", " + "resultCode: " + resultCode)

        if (Activity.RESULT_OK == resultCode) {
            return
        }

        // Both branches act only when the login state differs from the stored loginStatus. Code 7,
        // from openWebView, also calls setBrowserId before the refresh with type 2; code 105
        // refreshes with type 0. Any other code is only logged.
        when (requestCode) {
            7 -> {
                if (viewModel.loginStatus != viewModel.isLoggedIn()) {
                    setBrowserId()
                    setupPostLoginTask(2)
                }
            }

            105 -> {
                if (viewModel.loginStatus != viewModel.isLoggedIn()) {
                    setupPostLoginTask(0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Exceptions from the analytics tracker are recorded and swallowed, so they never
        // interrupt onResume.
        try {
            AnalyticsTrackerManager.instance().onActivityResumed(this)
        } catch (e: Exception) {
            AppLog.recordException2(e)
        }
    }

    override fun onPause() {
        super.onPause()

        // As in onResume, a failure in the tracker is recorded and onPause still completes
        // normally.
        try {
            AnalyticsTrackerManager.instance().onActivityPaused()
        } catch (e: Exception) {
            AppLog.recordException2(e)
        }
    }

    companion object {
        /**
         * simpleName is nullable in Kotlin, so the literal class name is used as a fallback;
         * onActivityResult uses this tag for its log line.
         */
        private val TAG = SalonTopActivity::class.simpleName ?: "SalonTopActivity"

        /**
         * Gives other classes read access to the private TAG.
         */
        val TAG_SALON_TOP_ACTIVITY: String get() {
            return TAG
        }

    }
}
