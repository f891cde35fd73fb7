/*
 * Backs the salon top screen and its sub-screens (menu list and filter, catalog list, staff list,
 * special features) with bindable Observable fields and LiveData streams. Most load methods call
 * SalonTopManager through Rx, post the response or null on failure to a LiveData, and add the
 * subscription to the shared disposables. Setup methods then copy response data into the fields
 * the layouts bind to. Favorite toggles for salon, staff and catalog items run as one pending
 * coroutine job that waits a second before calling the server. Navigation goes through the base
 * navigator cast to SalonTopNavigator, and the shop ids must be set before the loads that read
 * them.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.CustomEvent
import io.reactivex.disposables.Disposable
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.CustomParams
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.domain.model.UserFavoriteSalonInfoFromLogin
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import jp.co.valvilio.beauty.android.ui.salontop.catalogdetails.CatalogDetailsFragment
import jp.co.valvilio.beauty.android.ui.salontop.staff.SalonStaffListFragment
import jp.co.valvilio.beauty.android.ui.salontop.staffdetails.StaffDetailsFragment
import jp.co.valvilio.beauty.android.ui.salontop.top.SalonTopFragment
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff.StaffFavoriteFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import org.threeten.bp.LocalDate
import retrofit2.Response

class SalonTopViewModel constructor(
    private val app: App,
    private val useStgImageUrls: Boolean,
    private val salonTopManager: SalonTopManager,
    private val trackingManager: TrackingManager,
    private val favoriteManager: ShopDataRepository,
    private val homeManager: BrowsingRepository,
    private val getAppLinkUseCase: AppLinkHandler,
    private val getLoginUseCase: AuthSessionHelper
) : BaseViewModel3() {

    /**
     * Both getters read the base class's navigator and disposables on each access, so they follow
     * whatever the base holds at that moment.
     */
    private val mNavigator get() = navigator
    private val compositeDisposable get() = disposables
    /**
     * The pending favorite job shared by the salon, staff and catalog toggles. Each toggle passes
     * it to cancelIfSameId before replacing it with a new job.
     */
    private var sFavoriteViewStubRef: Job? = null
    /**
     * Time of the last accepted tap in onAvailableSlotClick, from elapsedRealtime. It starts at 0.
     */
    private var lastPhoneClickTime: Long = 0
    /**
     * The member's salon favorite count. It is set by setupSalonFavoriteStatus or
     * setupSalonFavoritesStatusFromLogin, moved by one per tap, and checked against 100 in
     * onSalonFavoriteClick.
     */
    private var salonFavoritesCount = 0
    /**
     * Compared with 50 in isStaffFavoriteLimitReached and moved by one after each successful staff
     * toggle.
     */
    var staffFavoritesCount = 0
    /**
     * Catalog page sent with the catalog request. loadNextCatalogPage increments it before
     * loading, so the first call to it asks for page 1.
     */
    var currentPage = 0
    /**
     * Checked against 200 (nail) and 100 (hair) in isCatalogFavoriteLimitReached.
     */
    var catalogNailFavoritesCount = 0
    var catalogHairFavoritesCount = 0
    var screenType: String? = null
    var menuSearchFilter: MenuSearchFilter? = null
    var isSalonMenuFilterOptionsSynced = false
    var reservationInformation: ReservationInformation? = null
    /**
     * The last menu list subscription. loadSalonMenuList removes it from the disposables before
     * starting the next request.
     */
    private var menuListDisposable: Disposable? = null
    var topSlotWidth = 0
    var topSlotHeight = 0
    var topTabsWidth = 0
    var isSalonFavoritesChecked = false
    var shopGenreId = 0
    var loginStatus = false
    /**
     * Set from a coupon response by setupCouponCount and reset to 0 by resetCouponCount. hasCoupon
     * is true only above 0.
     */
    private var couponCount = 0

    val toolbarTitle = ObservableInt(R.string.salon_detail_title)
    val shopId = ObservableInt(0)
    val shopExId = ObservableField<String>("")
    val shopLatitude = ObservableField<String>()
    val shopLongitude = ObservableField<String>()
    val shopAddress = ObservableField<String>()
    val areaId = ObservableInt(0)
    val accessMaps = ObservableField<ArrayList<String>>()
    val nearestStation = ObservableField<List<String>>()
    val salonName = ObservableField<String>()
    val salonNameKana = ObservableField<String>()
    val currencySymbol = ObservableField<Int>(R.string.salon_menu_price_format)
    val menuDuration = ObservableField<Int>(R.string.salon_menu_duration_format)
    val salonPhoneNumber = ObservableField<String>()
    val salonLabels = ObservableField<List<SalonTopQuery.ShopLabel>>(ArrayList())
    val salonCopy = ObservableField<String>()
    val salonPRComment = ObservableField<String>()
    val copyVisible = ObservableBoolean(true)
    val reviewScore = ObservableField<String>()
    val reviewCountTotal = ObservableField<String>()
    val chainSalonName = ObservableField<String>("")
    val catalogCount = ObservableField<String>()
    val holiday = ObservableField<String>()
    val businessHours = ObservableField<String>()
    val addressWithPostal = ObservableField<String>()
    val accessOtherDetails = ObservableField<String>()
    val cutPrice = ObservableField<String>()
    val referencePrice = ObservableField<String>()
    val paymentMethod = ObservableField<String>()
    val facilities = ObservableField<String>()
    val message = ObservableField<String>()
    val salonBaseImageUrl = ObservableField<String>()
    val salonNoImageUrl = ObservableField<String>()
    val salonImageInt = ObservableInt(R.drawable.salon_no_image)
    val hairBaseImageUrl = ObservableField<String>()
    val hairNoImageUrl = ObservableField<String>()
    val nailBaseImageUrl = ObservableField<String>()
    val nailNoImageUrl = ObservableField<String>()

    /** The catalog items' image URLs: the hair styles' for a hair salon, the nail designs' otherwise. */
    val catalogImageBaseURL get() = if (shopGenre == ShopGenre.HAIR) hairBaseImageUrl else nailBaseImageUrl
    /**
     * Any genre other than HAIR, not only NAIL, picks the nail field here as well.
     */
    val catalogNoImageURL get() = if (shopGenre == ShopGenre.HAIR) hairNoImageUrl else nailNoImageUrl
    val menuBaseImageUrl = ObservableField<String>()
    val menuNoImageUrl = ObservableField<String>()
    val sisterBaseImageUrl = ObservableField<String>()
    val sisterNoImageUrl = ObservableField<String>()
    val staffBaseImageUrl = ObservableField<String>()
    val staffNoImageUrl = ObservableField<String>()
    val noImageInt = ObservableInt(R.drawable.no_image)
    val screenWidth = ObservableInt()
    val aspectRatio = ObservableFloat()
    val catalogListAspectRatio = ObservableFloat()
    val catalogListImageRows = ObservableInt()

    /** The catalog list: its header shows once a page has arrived; the bottom spinner while the next loads. */
    val catalogLoaded = ObservableBoolean(false)
    val bottomIndicatorVisible = ObservableBoolean(false)

    /** Whether the catalog items' favorite toggles work (a logged-in user). */
    val catalogFavoriteEnabled = ObservableBoolean(false)

    /** Whether the member's catalog favorite counts were taken from a catalog page already. */
    var isCatalogFavoriteCountSetup = false
    val isRealTimeVisible = ObservableBoolean(false)
    val isAvailableMonthly = ObservableBoolean(false)

    /** Whether the salon top's slot row gets a 12 dp start margin and end padding. */
    val topSlotListInset = ObservableBoolean(false)
    val isAvailableToday = ObservableBoolean(false)
    val isToolbarCollapsed = ObservableBoolean(false)
    val favoriteIconVisible = ObservableBoolean(false)
    val sFavoriteOn = ObservableBoolean(false)
    val dateSelectedVisible = ObservableBoolean(false)
    val couponIconVisible = ObservableBoolean(false)
    val isTelVisible = ObservableBoolean(false)
    val menuMoreVisible = ObservableBoolean(false)
    /**
     * Holds the sister salon list and its visibility. setupSalonTopData fills or clears it when
     * the shop has a name.
     */
    val uiState = SalonTopUiState()
    val isMenuFilterVisible = ObservableBoolean(false)
    val staffFavoriteVisible = ObservableBoolean(false)

    /** The staff list screen: whether its list (rather than loading or an error) shows. */
    val staffListVisible = ObservableBoolean(false)
    val tokushuMoreVisible = ObservableBoolean(false)
    val isCatalogEmptyVisible = ObservableBoolean(false)
    val isHairCatalogFavoriteLimitVisible = ObservableBoolean(false)
    val isNailCatalogFavoriteLimitVisible = ObservableBoolean(false)
    val backButtonVisible = ObservableBoolean(false)
    val menuListContentVisible = ObservableBoolean(false)
    val menuListLoadingVisible = ObservableBoolean(false)
    val isMenuListErrorVisible = ObservableBoolean(false)
    val staffSectionVisible = ObservableBoolean(false)
    val catalogSectionVisible = ObservableBoolean(false)
    val isTopSlotVisible = ObservableBoolean(false)
    val isFavoriteVisible = ObservableBoolean(false)
    val isFavoriteStateVisible = ObservableBoolean(false)

    /**
     * Gets the salon top response, or null when the request errors. The observer tells success
     * from failure by the null.
     */
    val salonTopLiveData = MutableLiveData<ApiResponse<*>?>()
    val salonTopLoading = MutableLiveData<Boolean>()
    val salonStaffLoading = MutableLiveData<Boolean>()
    val salonTokushuLoading = MutableLiveData<Boolean>()
    val salonCatalogLoading = MutableLiveData<Boolean>()
    val salonMenuFilterLoading = MutableLiveData<Boolean>()
    val salonMenuListLoading = MutableLiveData<Boolean>()

    /**
     * Null means either the user is not logged in or the coupon request failed.
     */
    private val _couponCount = MutableLiveData<ApiResponse<*>?>()
    val couponCountLiveData: LiveData<ApiResponse<*>?> get() = _couponCount

    private val _salonStaff = MutableLiveData<ApiResponse<*>?>()
    val salonStaff: LiveData<ApiResponse<*>?> get() = _salonStaff

    private val _salonTokushu = MutableLiveData<ApiResponse<*>?>()
    val salonTokushu: LiveData<ApiResponse<*>?> get() = _salonTokushu

    private val _salonCatalog = MutableLiveData<ApiResponse<*>?>()
    val salonCatalog: LiveData<ApiResponse<*>?> get() = _salonCatalog

    private val _salonMenuList = MutableLiveData<ApiResponse<*>?>()
    val salonMenuList: LiveData<ApiResponse<*>?> get() = _salonMenuList

    /**
     * Selected menu category codes mapped to their texts. Its keys become the filter's category
     * codes in buildMenuSearchFilter, in insertion order. clearSalonMenuList resets it to an empty
     * map.
     */
    val salonMenuFilteredList = MutableLiveData<LinkedHashMap<Int, String>>()

    /**
     * All category options. getSelectedCategoryTexts walks this list, so the texts come back in
     * this list's order, not in selection order.
     */
    var salonMenuFilterCategoryList: List<SalonMenuFilterQuery.MenuCategory> = ArrayList()

    private val _salonMenuFilterOptions = MutableLiveData<ApiResponse<*>?>()
    val salonMenuFilterOptions: LiveData<ApiResponse<*>?> get() = _salonMenuFilterOptions

    /**
     * Posted by FavoriteSalonInfoPoster once the fetchTopSlots request succeeds.
     */
    internal val _userFavoriteSalonInfoLiveData = MutableLiveData<UserFavoriteSalonInfoFromLogin>()
    val userFavoriteSalonInfoLiveData: LiveData<UserFavoriteSalonInfoFromLogin>
        get() = _userFavoriteSalonInfoLiveData

    /**
     * Section ids for the top screen, appended in order by setupSalonTopData: 0 when the shop has
     * a name, 1 for menus, 2 for catalogs, 3 for staff and 6 for specialities, then 4 and 5 in
     * every case.
     */
    val topViewList = ArrayList<Int>()
    var topTimeSlotList: List<JsonValue.TimeSlot>? = ArrayList()
    var topAvailabilitySlotList: List<SlotAvailability.Availability> = ArrayList()
    /**
     * Deal menus followed by special menus, of mixed item types. createReservationSelectedMenu
     * tells them apart by type.
     */
    val topMenuList = ArrayList<Any>()
    var topImageList: List<SalonTopQuery.Image> = ArrayList()
    var topCatalogList: List<SalonTopQuery.Catalog> = ArrayList()
    var topStaffList: List<StaffData.Staff2> = ArrayList()
    var salonStaffList: MutableList<SalonStaffListQuery.Staff2> = ArrayList()
    var topTokushuList: List<SpecialityWrapper.Speciality> = ArrayList()
    var salonCatalogList: MutableList<SalonCatalogListQuery.Catalog> = ArrayList()

    var isLastFragmentNavigated = true
    var dateTimeHeader: String? = ""
    /**
     * Stays HAIR until setupSalonTopData reads the shop's genre. Tracking events, the catalog
     * URLs, the tab width and the favorite limits all branch on it.
     */
    var shopGenre: ShopGenre = ShopGenre.HAIR
    /**
     * The search window sent with the salon top and menu filter requests. setupTopDateTime sets
     * it, and an empty start time means no time was chosen.
     */
    var topStartDate = ""
    var topStartTime = ""
    private var topEndTime = ""
    private var topEndDate = ""

    // Men's mode flag of the home screen, used for men-only sorting and URLs
    private val sIsRealTime: Boolean = homeManager.isDevicePreferenceEnabled()
    /**
     * Id of the item whose favorite job is pending, "0" before any toggle. Each toggle stores the
     * value that cancelIfSameId returns.
     */
    private var sFavoriteRequestId = "0"
    /**
     * Taken once when the view model is built. setupTopDateTime counts the default window from
     * this date, even if the screen stays open into the next day.
     */
    private val currentDate: LocalDate = LocalDate.now()

    /**
     * Skip flags sent with each catalog request. Clearing the general flag also clears the current
     * genre's flag at the next load. The genre flags can be set directly through their setters.
     */
    var isCatalogListFavoriteSkip = true
    private var isCatalogListHairFavoriteSkip = true
    private var isCatalogListNailFavoriteSkip = true

    var menuSelectedUserTarget: OptionType = OptionType.ALL
    private var sortType: MenuSort = MenuSort.NORMAL_DEFAULT
    /**
     * One builder is kept for the view model's life. Settings are overwritten per build, so
     * category codes from an earlier build remain when salonMenuFilteredList has no value.
     */
    private val menuSearchFilterBuilder: MenuSearchFilter.Builder = MenuSearchFilter.builder()

    /**
     * Fire and forget: success is ignored and errors are only logged. The three register helpers
     * below work the same way with other ids and tags.
     */
    private fun registerStaffFavorites(list: List<*>) {
        compositeDisposable.add(
            favoriteManager.fetchByIds(list.map { it.toString() }, StaffFavoriteFragment.TAG_STAFF_FAVORITE)
                .subscribe({ }, { AppLog.logException(it) })
        )
    }

    private fun registerSalonFavorite(s1: String) {
        compositeDisposable.add(
            favoriteManager.fetchShop(s1, tag = SalonTopFragment.TAG_SALON_TOP)
                .subscribe({ }, { AppLog.logException(it) })
        )
    }

    private fun registerStaffFavorite(s1: String, s2: String) {
        compositeDisposable.add(
            favoriteManager.fetchShop(s1, s2, StaffFavoriteFragment.TAG_STAFF_FAVORITE)
                .subscribe({ }, { AppLog.logException(it) })
        )
    }

    private fun registerSalonFavorites(list: List<*>) {
        compositeDisposable.add(
            favoriteManager.fetchByIds(list.map { it.toString() }, SalonTopFragment.TAG_SALON_TOP)
                .subscribe({ }, { AppLog.logException(it) })
        )
    }

    /**
     * Uses the app master cached on homeManager when present. Otherwise it fetches it, fills the
     * URLs and stores the response there for later calls.
     */
    fun setupSalonTopBaseImageUrls() {
        if (homeManager.appMasterResponse == null) {
            compositeDisposable.add(
                homeManager.getAppMaster().subscribe({ response: AppMasterResponse? ->
                    setImageUrls(response)
                    homeManager.appMasterResponse = response
                }, { e1 -> AppLog.logException(e1) })
            )
        } else {
            setImageUrls(homeManager.appMasterResponse)
        }
    }

    /**
     * A null response leaves every image URL field as it was.
     */
    private fun setImageUrls(response: AppMasterResponse?) {
        response?.apply {
            val shopImage: String?
            val hairImage: String?
            val nailImage: String?
            val menuImage: String?
            val relatedImage: String?
            val staffImage: String?
            val shopNoImage: String
            val hairNoImage: String
            val nailNoImage: String
            val menuNoImage: String
            val relatedNoImage: String
            val staffNoImage: String

            // useStgImageUrls picks the STG set of base URLs. Each no-image URL is its base URL
            // with noImageURL appended.
            if (useStgImageUrls) {
                shopImage = salonTopShopImageURLSTG
                shopNoImage = shopImage + noImageURL
                hairImage = favoriteHairStyleImageURLSTG
                hairNoImage = hairImage + noImageURL
                nailImage = favoriteNailDesignImageURLSTG
                nailNoImage = nailImage + noImageURL
                menuImage = salonTopMenuImageURLSTG
                menuNoImage = menuImage + noImageURL
                relatedImage = salonTopRelatedSalonImageURLSTG
                relatedNoImage = relatedImage + noImageURL
                staffImage = salonTopStaffImageURLSTG
                staffNoImage = staffImage + noImageURL
            } else {
                shopImage = salonTopShopImageURL
                shopNoImage = shopImage + noImageURL
                hairImage = favoriteHairStyleImageURL
                hairNoImage = hairImage + noImageURL
                nailImage = favoriteNailDesignImageURL
                nailNoImage = nailImage + noImageURL
                menuImage = salonTopMenuImageURL
                menuNoImage = menuImage + noImageURL
                relatedImage = salonTopRelatedSalonImageURL
                relatedNoImage = relatedImage + noImageURL
                staffImage = salonTopStaffImageURL
                staffNoImage = staffImage + noImageURL
            }

            salonBaseImageUrl.set(shopImage)
            salonNoImageUrl.set(shopNoImage)
            hairBaseImageUrl.set(hairImage)
            hairNoImageUrl.set(hairNoImage)
            nailBaseImageUrl.set(nailImage)
            nailNoImageUrl.set(nailNoImage)
            menuBaseImageUrl.set(menuImage)
            menuNoImageUrl.set(menuNoImage)
            sisterBaseImageUrl.set(relatedImage)
            sisterNoImageUrl.set(relatedNoImage)
            staffBaseImageUrl.set(staffImage)
            staffNoImageUrl.set(staffNoImage)
        }
    }

    /**
     * Each page replaces the list rather than adding to it. A null anywhere on the path keeps the
     * previous list.
     */
    private fun setSalonCatalogListData(ec1: ApiResponse<*>) {
        (ec1.data as SalonCatalogListQuery.Data?)?.shop?.salonCatalog?.catalog?.let {
            salonCatalogList = it.toMutableList()
        }
    }

    /**
     * true adds one and false removes one, with no bound applied.
     */
    private fun setSalonFavoritesCount(z1: Boolean) {
        if (z1) salonFavoritesCount++ else salonFavoritesCount--
    }

    /**
     * An empty or missing staff list keeps the previous salonStaffList.
     */
    private fun setSalonStaffData(ec1: ApiResponse<*>) {
        (ec1.data as SalonStaffListQuery.Data?)?.shop?.staffInfo?.staffs?.let {
            if (it.isNotEmpty()) salonStaffList = (it as List<SalonStaffListQuery.Staff2>).toMutableList()
        }
    }

    /**
     * A null or empty number opens nothing.
     */
    private fun callSalon(s1: String?) {
        if (!s1.isNullOrEmpty()) {
            (mNavigator as SalonTopNavigator).openPhoneDialer(s1)
        }
    }

    /**
     * Starts the reservation flow with only the shop and genre: no menu, staff or slot
     * preselected.
     */
    fun onReservationClick() {
        trackingManager.trackRatClick("salon:salon_top.open.reservation_step")
        startReservation(ReservationInformation(shopExId.get().toString(), shopGenreId))
    }

    /**
     * The information is kept in reservationInformation so it stays on the view model after the
     * navigator opens the reservation steps.
     */
    fun startReservation(reservationData: ReservationInformation) {
        reservationInformation = reservationData
        (getNavigator() as SalonTopNavigator).openReservationSteps(reservationData)
    }

    /**
     * Monthly booking needs both real-time reservation and monthly availability. If either is
     * false, the result is false.
     */
    fun isMonthlyReservationAvailable(): Boolean {
        return isRealTimeVisible.get() && isAvailableMonthly.get()
    }

    fun onSalonMapClick() {
        trackingManager.trackRatClick("salon:salon_top.open.salon_map")
        (mNavigator as SalonTopNavigator).openSalonMap()
    }

    fun onAttentionLinkClick() {
        (mNavigator as SalonTopNavigator).openWebView("https://faq.beauty.example/user/s/detail/000003445")
    }

    fun openTokushuDetails(i1: Int) {
        (mNavigator as SalonTopNavigator).openTokushuDetails(i1, shopId.get())
    }

    fun getAppLinkUri(intent: Intent): Uri? {
        return getAppLinkUseCase.getDataUri(intent)
    }

    /**
     * The event names the hair style or nail design detail by genre. The navigation is the same
     * for both.
     */
    fun onCatalogStaffClick(i1: Int) {
        val event = if (shopGenre == ShopGenre.HAIR) {
            "salon:hairstyle_detail.open.staff"
        } else {
            "salon:naildesign_detail.open.staff"
        }
        trackingManager.trackRatClick(event)
        (getNavigator() as SalonTopNavigator).openStaffDetails(i1, shopId.get())
    }

    /**
     * A logged-out user gets null posted without a request. When logged in, shopExId must already
     * hold a value, or the !! throws.
     */
    fun loadCouponCount() {
        if (!getLoginUseCase.isLoggedIn()) {
            _couponCount.postValue(null)
            return
        }

        compositeDisposable.add(
            salonTopManager.getCouponCount(shopExId.get()!!).subscribe(
                { ec1 ->
                    _couponCount.postValue(ec1)
                },
                { e1 ->
                    _couponCount.postValue(null)
                    AppLog.logException(e1)
                }
            )
        )
    }

    fun openReservationWithStaff(staffId: Int) {
        startReservation(
            ReservationInformation(
                shopExId.get().toString(),
                shopGenreId,
                staffId = staffId
            )
        )
    }

    /**
     * Subscribes at once and returns the subscription without registering it. loadSalonMenuList
     * adds it to the disposables and keeps it. The request reads the current sortType and
     * menuSearchFilter, so setMenuSortType and buildMenuSearchFilter must run first for a new sort
     * or filter to apply.
     */
    fun prepareMenuList(): Disposable {
        return salonTopManager.getSalonMenuList(shopId.get(), sIsRealTime, sortType, menuSearchFilter).subscribe(
            { ec1 ->
                _salonMenuList.postValue(ec1)
                AppLog.debug(SalonTopActivity.TAG_SALON_TOP_ACTIVITY, TAG_STATUS_CODE + ec1.data)
            },
            { e1 ->
                _salonMenuList.postValue(null)
                AppLog.logException(e1)
            }
        )
    }

    /**
     * When the general skip flag is false, the current genre's flag is cleared too; then all three
     * flags go out with currentPage. Example: NAIL with the general flag false and both genre
     * flags true sends false, true, false.
     */
    fun loadSalonCatalogList() {
        if (!isCatalogListFavoriteSkip) {
            if (ShopGenre.HAIR == shopGenre) {
                isCatalogListHairFavoriteSkip = false
            } else {
                isCatalogListNailFavoriteSkip = false
            }
        }

        compositeDisposable.add(
            salonTopManager.getSalonCatalogList(
                shopId.get(), sIsRealTime, currentPage, isCatalogListFavoriteSkip,
                isCatalogListHairFavoriteSkip, isCatalogListNailFavoriteSkip
            ).subscribe(
                { ec1 ->
                    _salonCatalog.postValue(ec1)
                    setSalonCatalogListData(ec1)
                    AppLog.debug(SalonTopActivity.TAG_SALON_TOP_ACTIVITY, TAG_STATUS_CODE + ec1.data)
                },
                { e1 ->
                    _salonCatalog.postValue(null)
                    AppLog.logException(e1)
                }
            )
        )
    }

    fun hasCoupon(): Boolean {
        return couponCount > 0
    }

    /**
     * A null reservation leaves all three flags alone. A missing monthly or today value leaves
     * only that flag unchanged.
     */
    fun setupReservationFilter(f1: SalonMenuFilterQuery.Reservation?) {
        if (f1 != null) {
            isRealTimeVisible.set(f1.isRealTime)

            f1.shopAvailabilities?.isAvailableMonthly?.let {
                isAvailableMonthly.set(it)
            }

            f1.shopAvailabilities?.isAvailableToday?.let {
                isAvailableToday.set(it)
            }
        }
    }

    /**
     * Must run before loadSalonMenuList, which reads menuSearchFilter when it builds the request.
     */
    fun buildMenuSearchFilter() {
        menuSearchFilterBuilder.setUserTargetFilter(menuSelectedUserTarget)
        salonMenuFilteredList.value?.let {
            menuSearchFilterBuilder.setMenuCategoryCode(ArrayList(it.keys))
        }
        menuSearchFilter = menuSearchFilterBuilder.build()
    }

    /**
     * Sends the same date and time window as loadSalonTop, so the options match the page's search.
     */
    fun loadSalonMenuFilterOptions() {
        salonMenuFilterLoading.postValue(true)
        compositeDisposable.add(
            salonTopManager.getSalonMenuFilterOptions(
                shopId.get(), sIsRealTime, topStartDate, topEndDate, topStartTime, topEndTime
            ).subscribe(
                { ec1 ->
                    _salonMenuFilterOptions.postValue(ec1)
                    AppLog.debug(SalonTopActivity.TAG_SALON_TOP_ACTIVITY, TAG_STATUS_CODE + ec1.data)
                },
                { e1 ->
                    _salonMenuFilterOptions.postValue(null)
                    AppLog.logException(e1)
                }
            )
        )
    }

    /**
     * The toggle's current value is taken as the wanted state: true adds and false removes. A user
     * with neither kind of login is sent to login. At 100 or more favorites an add is refused, and
     * the toggle is reset with dialog code 0. Otherwise the count moves first and the server call
     * follows; it rolls the count back on failure. Example: 99 favorites and a tap on gives 100
     * and a request.
     */
    fun onSalonFavoriteClick(i1: Int) {
        val get = sFavoriteOn.get()
        if (!isTemporaryLoggedIn() && !getLoginUseCase.isLoggedIn()) {
            (mNavigator as SalonTopNavigator).openLogin()
            return
        }
        if (salonFavoritesCount >= 100 && get) {
            sFavoriteOn.set(false)
            showFavoriteLimitDialog(0)
            return
        }
        setSalonFavoritesCount(get)
        // isSalonFavoritesChecked is the last state the server confirmed. updateSalonFavorite
        // compares the wanted state against it.
        toggleSalonFavorite(get, isSalonFavoritesChecked, i1.toString())
    }

    fun onMenuFilterCloseClick() {
        (getNavigator() as SalonTopNavigator).onBackPressed()
    }

    /**
     * Returns the text of every category whose code is a key of selectedData. Codes not in
     * salonMenuFilterCategoryList are dropped.
     */
    fun getSelectedCategoryTexts(selectedData: LinkedHashMap<Int, String>): List<String> {
        val types: MutableList<String> = ArrayList()
        for (item in salonMenuFilterCategoryList) {
            if (selectedData.containsKey(item.code)) {
                types.add(item.text)
            }
        }
        return types
    }

    /**
     * The previous request is removed from the disposables first; the debug line logs whether it
     * was still there. The new request is stored before the loading flags change, so the next call
     * can remove it in turn.
     */
    fun loadSalonMenuList() {
        menuListDisposable?.let {
            AppLog.debug("RequestCancel", "Is request cancel? " + compositeDisposable.remove(it))
        }
        val disposable = prepareMenuList()
        menuListDisposable = disposable
        salonMenuListLoading.postValue(true)
        menuListContentVisible.set(false)
        menuListLoadingVisible.set(true)
        compositeDisposable.add(disposable)
    }

    /**
     * Also hides the coupon icon, so hasCoupon is false until setupCouponCount runs again.
     */
    fun resetCouponCount() {
        couponCount = 0
        couponIconVisible.set(false)
    }

    /**
     * The staff list request sends an empty list as its third argument. The response is posted
     * even when its staff list is empty, though salonStaffList then stays as it was.
     */
    fun loadSalonStaff() {
        salonStaffLoading.postValue(true)
        compositeDisposable.add(
            salonTopManager.getSalonStaff(shopId.get(), sIsRealTime, emptyList()).subscribe(
                { ec1 ->
                    _salonStaff.postValue(ec1)
                    setSalonStaffData(ec1)
                    AppLog.debug(SalonTopActivity.TAG_SALON_TOP_ACTIVITY, TAG_STATUS_CODE + ec1.data)
                },
                { e1 ->
                    _salonStaff.postValue(null)
                    AppLog.logException(e1)
                }
            )
        )
    }

    fun getCatalogTitleRes(shopGenre: ShopGenre): Int {
        return if (ShopGenre.HAIR == shopGenre) R.string.salon_catalog_list_hair_title else R.string.salon_catalog_list_beauty_title
    }

    /**
     * i1 picks the kind of limit error; the salon toggle passes 0. The navigator also gets
     * shopGenre.
     */
    fun showFavoriteLimitDialog(i1: Int) {
        (mNavigator as SalonTopNavigator).showFavoriteError(i1, shopGenre)
    }

    fun loadSalonTokushu() {
        salonTokushuLoading.postValue(true)
        compositeDisposable.add(
            salonTopManager.getSalonTokushu(shopId.get(), sIsRealTime).subscribe(
                { ec1 ->
                    _salonTokushu.postValue(ec1)
                    AppLog.debug(SalonTopActivity.TAG_SALON_TOP_ACTIVITY, TAG_STATUS_CODE + ec1.data)
                },
                { e1 ->
                    _salonTokushu.postValue(null)
                    AppLog.logException(e1)
                }
            )
        )
    }

    /**
     * Maps a MenuSortOption value to a MenuSort. The default option becomes MEN_MODE_DEFAULT when
     * sIsRealTime is true, and NORMAL_DEFAULT otherwise. Unknown values fall back to
     * NORMAL_DEFAULT.
     */
    fun setMenuSortType(i1: Int) {
        sortType = when (i1) {
            MenuSortOption.DEFAULT_SORT.value -> if (sIsRealTime) MenuSort.MEN_MODE_DEFAULT else MenuSort.NORMAL_DEFAULT
            MenuSortOption.PRICE_SORT_ASC.value -> MenuSort.PRICE_ASC
            MenuSortOption.PRICE_SORT_DESC.value -> MenuSort.PRICE_DESC
            else -> MenuSort.NORMAL_DEFAULT
        }
    }

    /**
     * Only adding can hit the limit: with z1 true, 50 favorites gives true and 49 gives false.
     * Removing always gives false.
     */
    fun isStaffFavoriteLimitReached(z1: Boolean): Boolean {
        return z1 && staffFavoritesCount >= 50
    }

    /**
     * Without an activity, nothing is tracked. The genre is mapped from shopGenreId, so it needs
     * setupSalonTopData to have run.
     */
    fun trackScreenView(activity: FragmentActivity?, pageName: String) {
        activity?.let {
            trackingManager.trackScreenViewWithGenre(
                it,
                pageName,
                GenreUtils.salonTopApiGenreIdToGAGenre(shopGenreId)
            )
        }
    }

    /**
     * The catalog details tag gives the genre's detail event. Any other tag, null included, gives
     * the catalog list event that both genres share.
     */
    fun trackCatalogFavorite(z1: Boolean, screenTag: String?) {
        val event: String = when (shopGenre) {
            ShopGenre.HAIR -> {
                if (z1) {
                    if (CatalogDetailsFragment.TAG_CATALOG_DETAILS == screenTag) {
                        "salon:hairstyle_detail.favorite_on"
                    } else {
                        "salon:catalog_list.favorite_on"
                    }
                } else {
                    if (CatalogDetailsFragment.TAG_CATALOG_DETAILS == screenTag) {
                        "salon:hairstyle_detail.favorite_off"
                    } else {
                        "salon:catalog_list.favorite_off"
                    }
                }
            }
            else -> {
                if (z1) {
                    if (CatalogDetailsFragment.TAG_CATALOG_DETAILS == screenTag) {
                        "salon:naildesign_detail.favorite_on"
                    } else {
                        "salon:catalog_list.favorite_on"
                    }
                } else {
                    if (CatalogDetailsFragment.TAG_CATALOG_DETAILS == screenTag) {
                        "salon:naildesign_detail.favorite_off"
                    } else {
                        "salon:catalog_list.favorite_off"
                    }
                }
            }
        }

        trackingManager.trackRatClick(event)
    }

    /**
     * The default sort is fixed here rather than taken from sortType, so a sort chosen on the menu
     * list does not change the top page's menus.
     */
    fun loadSalonTop() {
        salonTopLoading.postValue(true)
        val defaultSortType = if (sIsRealTime) MenuSort.MEN_MODE_DEFAULT else MenuSort.NORMAL_DEFAULT
        compositeDisposable.add(
            salonTopManager.getSalonTop(
                shopId.get(), topStartDate, topEndDate, topStartTime, topEndTime,
                GenreUtils.allGenreListFavorites(), sIsRealTime, defaultSortType
            ).subscribe({ ec1 ->
                salonTopLiveData.postValue(ec1)
                AppLog.debug(SalonTopActivity.TAG_SALON_TOP_ACTIVITY, TAG_DATA + ec1.data)
                AppLog.debug(SalonTopActivity.TAG_SALON_TOP_ACTIVITY, TAG_ERRORS + ec1.errors)
            },
                { e1 ->
                    salonTopLiveData.postValue(null)
                    AppLog.logException(e1)
                })
        )
    }

    fun trackSalonFavorite(z1: Boolean) {
        if (z1) {
            trackingManager.trackRatClick("salon:salon_top.favorite_on")
        } else {
            trackingManager.trackRatClick("salon:salon_top.favorite_off")
        }
    }

    /**
     * Only the staff list and staff detail tags send an event. Any other tag sends nothing,
     * whether the favorite was turned on or off.
     */
    fun trackStaffFavorite(z1: Boolean, screenTag: String?) {
        when {
            z1 -> {
                when (screenTag) {
                    SalonStaffListFragment.TAG_SALON_STAFF_LIST_SCREEN ->
                        trackingManager.trackRatClick("salon:staff_list.favorite_on")

                    StaffDetailsFragment.TAG_STAFF_DETAILS ->
                        trackingManager.trackRatClick("salon:staff_detail.favorite_on")
                }
            }

            SalonStaffListFragment.TAG_SALON_STAFF_LIST_SCREEN == screenTag ->
                trackingManager.trackRatClick("salon:staff_list.favorite_off")

            StaffDetailsFragment.TAG_STAFF_DETAILS == screenTag ->
                trackingManager.trackRatClick("salon:staff_detail.favorite_off")
        }
    }

    fun onBackPressed() {
        (mNavigator as SalonTopNavigator).onBackPressed()
    }

    /**
     * Once a salon page has its salon: records the salon in the browsing history of its genre.
     */
    fun onNavigateBack() {
        (mNavigator as SalonTopNavigator).saveBrowsingGenre()
    }

    /**
     * Once a salon page has its salon: logs the browse-salon reward action.
     */
    fun openFilterScreen() {
        (mNavigator as SalonTopNavigator).trackBrowseSalonReward()
    }

    /**
     * The custom params are copied into a HashMap<String, Any?>, the map type trackRatPageView
     * takes.
     */
    fun trackSalonRelatedInfoPage(siteSection: String, pageName: String) {
        val map = CustomParams.salonRelatedInfoCp(
            shopExId.get(),
            shopGenreId
        )
        trackingManager.trackRatPageView(siteSection, pageName, shopGenreId, HashMap<String, Any?>(map))
    }

    /**
     * Posts to the same LiveData as loadSalonMenuFilterOptions, so observers see whichever
     * response arrives last. Unlike that method, it posts no loading flag and nothing on failure.
     */
    fun loadSalonMenuFilterCategories(i1: Int) {
        compositeDisposable.add(
            salonTopManager.getSalonMenuFilterCategories(shopId.get(), emptyList())
                .subscribe({ ec1 ->
                    _salonMenuFilterOptions.postValue(ec1)
                },
                    { e1 -> AppLog.logException(e1) })
        )
    }

    /**
     * The catalog id and shop id go to the navigator. The event depends on the genre only.
     */
    fun onCatalogItemClick(catalog: SalonTopQuery.Catalog) {
        val event = when (shopGenre) {
            ShopGenre.HAIR -> "salon:salon_top.open.hairstyle"
            else -> "salon:salon_top.open.naildesign"
        }
        trackingManager.trackRatClick(event)
        (mNavigator as SalonTopNavigator).openCatalogDetails(catalog.id, shopId.get())
        AppLog.debug("onCatalogItemClick", "catalogId: " + catalog.id)
    }

    fun trackSalonTopPage() {
        val map = CustomParams.salonTopCp(
            shopExId.get(), shopGenreId,
            areaId.get()
        )
        trackingManager.trackRatPageView("shopdetail", "shop_top", shopGenreId, HashMap<String, Any?>(map))
    }

    fun onChainSalonClick(chainSalonName: String) {
        trackingManager.trackRatClick("salon:salon_top.open.chain_salon")
        (mNavigator as SalonTopNavigator).openWebView(
            UrlHelper.createChainSalonUrl(
                chainSalonName,
                shopGenre
            )
        )
    }

    /**
     * ALL and any other target share the target_all event.
     */
    fun trackMenuUserTarget(userTarget: OptionType) {
        val event = when (userTarget) {
            OptionType.FIRST_TIME -> "salon:menu_list.target_first_visit"
            OptionType.REPEAT -> "salon:menu_list.target_second_visit"
            else -> "salon:menu_list.target_all"
        }
        trackingManager.trackRatClick(event)
    }

    /**
     * Logs the result under the tag s3 as well as sending it.
     */
    fun registerFavorite(s1: String, s2: String, s3: String) {
        compositeDisposable.add(
            favoriteManager.fetchShop(s1, s2, s3)
                .subscribe({ result -> AppLog.debug(s3, TAG_DATA + result) },
                    { e1 -> AppLog.logException(e1) })
        )
    }

    /**
     * MENU_LIST tracks no event but still opens the deal link.
     */
    fun onDealLinkClick(menuType: MenuType3) {
        if (menuType == MenuType3.SALON_TOP_MENU) {
            trackingManager.trackRatClick("salon:salon_top.open.deal_link")
        } else if (menuType == MenuType3.TOKUSHU_MENU) {
            trackingManager.trackRatClick("salon:tokushu_detail.open.deal_link")
        }
        (mNavigator as SalonTopNavigator).openWebView(UrlHelper.createDealLinkUrl())
    }

    /**
     * The more button shows only with two or more menus.
     */
    fun updateMenuMoreVisibility() {
        menuMoreVisible.set(topMenuList.size > 1)
    }

    /**
     * Converts an API date-time to the display date format and appends a fixed suffix. Null gives
     * an empty string.
     */
    fun formatDateTimeHeader(s1: String?): String {
        return if (s1 != null) {
            CouponDateFormat.convertDateTimeToRequiredFormat(
                s1,
                CouponDateFormat.API_DATE_TIME_FORMAT,
                CouponDateFormat.DISPLAY_DATE_FORMAT
            ) + " まで"
        } else {
            ""
        }
    }

    fun onCouponDetailsClick() {
        (getNavigator() as SalonTopNavigator).openCoupon()
    }

    /**
     * Copies a menu item of one of three known types into a new ReservationSelectedMenu and
     * returns it with the item's reservable flag. Only deal items set isDealMenu and the point
     * fields, and normal items get no discount targets. An item of any other type gives false and
     * an empty menu.
     */
    fun createReservationSelectedMenu(item: Any?): Pair<Boolean?, ReservationSelectedMenu> {
        val vMenu = ReservationSelectedMenu()
        val willReserve: Boolean?

        when (item) {
            is SalonDealMenuItem -> {
                vMenu.menuId = item.itemId
                vMenu.menuServiceId = item.serviceId
                vMenu.menuName = item.name
                vMenu.pointBackRate = item.pointBackAmount
                vMenu.isDealMenu = true
                vMenu.pointRate = item.pointRate
                vMenu.operationTime = item.operationTime
                vMenu.sellingPrice = item.sellingPrice
                vMenu.lastModifyDate = item.lastModifyDate
                vMenu.userTarget = NumberFormatHelper.parseUserTargets(item.salonMappedTargets.mappedTargets as List<SalonMappedTargets.MappedTarget>)
                vMenu.discountTargets = NumberFormatHelper.getSortedMenuDiscountTarget(item.salonMappedTargets)
                vMenu.isStaffSelectionFeeRequired = item.isStaffSelectionFeeRequired ?: false
                vMenu.types = NumberFormatHelper.parseMapTypes(item.salonMappedTypes.mappedTypes)
                willReserve = item.isReservable
            }
            is SalonSpecialMenuItem -> {
                vMenu.menuId = item.id
                vMenu.menuServiceId = item.serviceId
                vMenu.menuName = item.name
                vMenu.operationTime = item.operationTime
                vMenu.sellingPrice = item.sellingPrice
                vMenu.lastModifyDate = item.lastModifyDate
                vMenu.userTarget = NumberFormatHelper.parseUserTargets(item.salonMappedTargets.mappedTargets as List<SalonMappedTargets.MappedTarget>)
                vMenu.discountTargets = NumberFormatHelper.getSortedMenuDiscountTarget(item.salonMappedTargets)
                vMenu.isStaffSelectionFeeRequired = item.isStaffSelectionFeeRequired ?: false
                vMenu.types = NumberFormatHelper.parseMapTypes(item.salonMappedTypes.mappedTypes)
                willReserve = item.isReservable
            }
            is SalonNormalMenuItem -> {
                vMenu.menuId = item.id
                vMenu.menuServiceId = item.serviceId
                vMenu.menuName = item.name
                vMenu.operationTime = item.operationTime
                vMenu.sellingPrice = item.sellingPrice
                vMenu.lastModifyDate = item.lastModifyDate
                vMenu.userTarget = NumberFormatHelper.parseUserTargets(item.salonMappedTargets.mappedTargets as List<SalonMappedTargets.MappedTarget>)
                vMenu.isStaffSelectionFeeRequired = item.isStaffSelectionFeeRequired ?: false
                vMenu.types = NumberFormatHelper.parseMapTypes(item.salonMappedTypes.mappedTypes)
                willReserve = item.isReservable
            }
            else -> willReserve = false
        }
        return Pair(willReserve, vMenu)
    }

    /**
     * shopExId must hold a value here, or the !! throws.
     */
    fun onReportSalonClick(salonName: String) {
        trackingManager.trackRatClick("salon:salon_top.open.report_salon")
        val navigator: SalonTopNavigator = mNavigator as SalonTopNavigator
        navigator.openWebView(
            UrlHelper.createInappropriateSalonUrl(
                shopExId.get()!!,
                salonName
            )
        )
    }

    /**
     * Having a user fv id counts as a temporary login. onSalonFavoriteClick and
     * setupStaffFavoriteStatus accept it like a full login.
     */
    fun isTemporaryLoggedIn(): Boolean {
        return getLoginUseCase.hasUserFvId()
    }

    fun onMenuFilterClick() {
        (getNavigator() as SalonTopNavigator).openMenuFilter()
        trackingManager.trackRatClick("salon:menu_list.filter")
    }

    fun onMenuSortClick() {
        trackingManager.trackRatClick("salon:menu_list.sort")
    }

    /**
     * Only adding can reach a limit. HAIR with 100 gives true, and NAIL with 150 gives false.
     * Genres other than HAIR and NAIL have no limit.
     */
    fun isCatalogFavoriteLimitReached(shopGenre: ShopGenre, z1: Boolean): Boolean {
        return when {
            z1 -> when (shopGenre) {
                ShopGenre.HAIR -> catalogHairFavoritesCount >= 100
                ShopGenre.NAIL -> catalogNailFavoritesCount >= 200
                else -> false
            }

            else -> false
        }
    }

    /**
     * TEL and NOT_AVAILABLE_ACCEPT_LINE dial the given number. AVAILABLE starts a reservation with
     * the slot but no genre id. Any other status, null included, does nothing.
     */
    fun onReservationSlotClicked(
        hn1: AvailabilityStatus?, date: String, time: String, timeLabel: String,
        phoneNumber: String
    ) {
        when (hn1) {
            AvailabilityStatus.TEL, AvailabilityStatus.NOT_AVAILABLE_ACCEPT_LINE ->
                callSalon(phoneNumber)

            AvailabilityStatus.AVAILABLE -> {
                AppLog.debug("onReservationSlotClicked", "status: $hn1, date: $date, time: $time, timeLabel: $timeLabel")
                trackingManager.trackRatClick("salon:available_slot.open.reservation_step.with_datetime")
                startReservation(
                    ReservationInformation(
                        shopExId.get() ?: "",
                        slot = ReservationSelectedDate(
                            date, time, timeLabel
                        )
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * The tap is tracked in every case. The reservation starts only when real-time booking is
     * shown and the item is reservable. pair.first must not be null here, or the !! throws.
     */
    fun openMenuReservation(menu: Any, menuType: MenuType3) {
        when (menuType) {
            MenuType3.SALON_TOP_MENU ->
                trackingManager.trackRatClick("salon:salon_top.open.reservation_step.with_menu")

            MenuType3.MENU_LIST ->
                trackingManager.trackRatClick("salon:menu_list.open.reservation_step")

            else -> trackingManager.trackRatClick("salon:tokushu_detail.open.reservation_step")
        }
        if (isRealTimeVisible.get()) {
            val pair = createReservationSelectedMenu(menu)
            if (pair.first!!) {
                startReservation(
                    ReservationInformation(
                        shopExId.get().toString(),
                        shopGenreId,
                        menu = pair.second
                    )
                )
            }
        }
    }

    fun onStaffListClick() {
        trackingManager.trackRatClick("salon:salon_top.open.staff_list")
        (mNavigator as SalonTopNavigator).openStaffList()
    }

    fun onTokushuListClick() {
        trackingManager.trackRatClick("salon:salon_top.open.tokushu_list")
        (mNavigator as SalonTopNavigator).openTokushuList()
    }

    fun onBackToSalonTopClick() {
        (getNavigator() as SalonTopNavigator).onBackPressed()
    }

    fun openCatalogDetails(catalogId: String) {
        (mNavigator as SalonTopNavigator).openCatalogDetails(catalogId, shopId.get())
    }

    /**
     * Runs on the IO dispatcher. runCatching catches any failure of the save and only logs it, so
     * the caller gets nothing back.
     */
    fun saveViewedSalon(shopExId: String, genreId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                salonTopManager.saveViewedSalon(shopExId, genreId)
            }.exceptionOrNull()?.let {
                AppLog.error(logTag, it.localizedMessage)
            }
        }
    }

    fun onShareSalonClick(salonName: String, shopExId: String) {
        trackingManager.trackRatClick("salon:salon_top.open.share_salon")
        (mNavigator as SalonTopNavigator).shareSalon(salonName, shopExId)
    }

    /**
     * z1 is the wanted state and b1 the last state the server knows, or null when unknown. The
     * catalog id, the pending id and the pending job go to cancelIfSameId, and the id it returns
     * is kept. Then a new job is launched for the delayed update, which reports the final state
     * through reflectNewFavoriteStatus.
     */
    fun toggleCatalogFavorite(
        z1: Boolean, b1: Boolean?, shopId: String, catalogId: String, screenTag: String,
        reflectNewFavoriteStatus: (Any?) -> Unit
    ) {
        // The screen type sent with the catalog request is chosen from shopGenre, so it follows
        // the salon's genre.
        val catalogFavoriteScreenType = GenreUtils.getCatalogFavoriteScreenType(shopGenre)
        this.sFavoriteRequestId =
            favoriteManager.cancelIfSameId(catalogId, this.sFavoriteRequestId, sFavoriteViewStubRef)
        sFavoriteViewStubRef = viewModelScope.launch {
            updateCatalog(z1, b1, shopId, catalogId, catalogFavoriteScreenType, reflectNewFavoriteStatus, screenTag)
        }
    }

    fun isAppLink(intent: Intent?): Boolean {
        return getAppLinkUseCase.isAppLinkIntent(intent)
    }

    fun openStaffDetails(i1: Int) {
        (getNavigator() as SalonTopNavigator).openStaffDetails(i1, shopId.get())
    }

    /**
     * z1 is the wanted state and z2 the last confirmed one. The new job replaces
     * sFavoriteViewStubRef so the next tap can hand it to cancelIfSameId.
     */
    fun toggleSalonFavorite(z1: Boolean, z2: Boolean, s1: String) {
        this.sFavoriteRequestId =
            favoriteManager.cancelIfSameId(s1, this.sFavoriteRequestId, sFavoriteViewStubRef)
        sFavoriteViewStubRef = viewModelScope.launch {
            updateSalonFavorite(z1, z2, s1)
        }
    }

    fun onTopStaffClick(i1: Int) {
        trackingManager.trackRatClick("salon:salon_top.open.staff")
        (getNavigator() as SalonTopNavigator).openStaffDetails(i1, shopId.get())
    }

    /**
     * Works like toggleCatalogFavorite, keyed by staffId and tagged for the staff favorites.
     */
    fun toggleStaffFavorite(
        z1: Boolean, b1: Boolean?, shopId: String, staffId: String, screenTag: String,
        reflectNewFavoriteStatus: (Any?) -> Unit
    ) {
        this.sFavoriteRequestId =
            favoriteManager.cancelIfSameId(staffId, this.sFavoriteRequestId, sFavoriteViewStubRef)
        sFavoriteViewStubRef = viewModelScope.launch {
            updateStaff(z1, b1, shopId, staffId, reflectNewFavoriteStatus, screenTag)
        }
    }

    /**
     * The five tab ids navigate inside the app. Any other view opens a web page built on BASE_URL.
     * It gets a male path for a men's hair salon and from/to query parameters when a start time
     * was chosen.
     */
    fun onTabClick(view: View) {
        val builder: Uri.Builder = Uri.parse(BASE_URL).buildUpon()
        when (view.id) {
            R.id.tabHairStyleCollection -> {
                trackingManager.trackRatClick(
                    if (shopGenre == ShopGenre.HAIR) "salon:salon_top.open.tab.hairstyle_list"
                    else "salon:salon_top.open.tab.naildesign_list"
                )
                (getNavigator() as SalonTopNavigator).openCatalogList()
                return
            }

            R.id.tabSalonMenus -> {
                trackingManager.trackRatClick("salon:salon_top.open.tab.menu_list")
                (getNavigator() as SalonTopNavigator).openMenuList()
                return
            }

            R.id.tabReviews -> {
                trackingManager.trackRatClick("salon:salon_top.open.tab.review_list")
                (getNavigator() as SalonTopNavigator).openReviewList()
                return
            }

            R.id.tabSalonStaff -> {
                trackingManager.trackRatClick("salon:salon_top.open.tab.staff_list")
                (getNavigator() as SalonTopNavigator).openStaffList()
                return
            }

            R.id.tabSpecialMenu -> {
                trackingManager.trackRatClick("salon:salon_top.open.tab.tokushu_list")
                (getNavigator() as SalonTopNavigator).openTokushuList()
                return
            }

            else -> {
                if (isForMale()) {
                    builder.appendPath("male").appendPath("")
                }
                // createCheckInTimeUrl is called once for each parameter, and each call returns a
                // pair: first is used for from, second for to.
                if (!topStartTime.isBlank()) {
                    builder.appendQueryParameter(
                        "from",
                        CouponDateFormat.createCheckInTimeUrl(topStartDate, topStartTime, topEndDate, topEndTime).first
                    )
                        .appendQueryParameter(
                            "to",
                            CouponDateFormat.createCheckInTimeUrl(topStartDate, topStartTime, topEndDate, topEndTime).second
                        )
                }
                AppLog.debug(logTag, builder.build().toString())
                (mNavigator as SalonTopNavigator).openWebView(builder.build().toString())
                return
            }
        }
    }

    /**
     * Move to the next page before loading, since loadSalonCatalogList reads currentPage.
     */
    fun loadNextCatalogPage() {
        currentPage++
        loadSalonCatalogList()
    }

    /**
     * Opens the details first and then tracks the tap.
     */
    fun onTokushuClick(i1: Int) {
        openTokushuDetails(i1)
        trackingManager.trackRatClick("salon:salon_top.open.tokushu")
    }

    /**
     * salonCatalog returns _salonCatalog, so both removals act on the same LiveData. The value is
     * set to null synchronously, which means this must run on the main thread, so an observer
     * attached later does not get the old page. The list is emptied as well.
     */
    fun clearSalonCatalogList(lifeCycleOwner: LifecycleOwner) {
        salonCatalog.removeObservers(lifeCycleOwner)
        _salonCatalog.removeObservers(lifeCycleOwner)
        _salonCatalog.value = null
        salonCatalogList.clear()
        AppLog.debug("clearSalonCatalogList", "salonCatalog: " + salonCatalog.value.toString())
        AppLog.debug("clearSalonCatalogList", "_salonCatalog: " + _salonCatalog.value)
        AppLog.debug("clearSalonCatalogList", "salonCatalogList: " + salonCatalogList.size)
    }

    /**
     * The button shows only when a prior state b1 exists and the user has a backend access token
     * or a user fv id.
     */
    fun isFavoriteButtonVisible(b1: Boolean?): Boolean {
        return b1 != null && (getLoginUseCase.hasBackendAccessToken() || getLoginUseCase.hasUserFvId())
    }

    fun onMenuListClick(z1: Boolean) {
        if (z1) {
            trackingManager.trackRatClick("salon:salon_top.open.menu_list")
        } else {
            trackingManager.trackRatClick("salon:tokushu_detail.open.menu_list")
        }

        (getNavigator() as SalonTopNavigator).openMenuList()
    }

    /**
     * The filtered list is reset through postValue, so the empty map arrives later. The menu list
     * and filter options are set to null at once.
     */
    fun clearSalonMenuList(lifeCycleOwner: LifecycleOwner) {
        salonMenuFilteredList.removeObservers(lifeCycleOwner)
        salonMenuFilteredList.postValue(LinkedHashMap())
        salonMenuList.removeObservers(lifeCycleOwner)
        _salonMenuList.removeObservers(lifeCycleOwner)
        _salonMenuList.value = null
        salonMenuFilterOptions.removeObservers(lifeCycleOwner)
        _salonMenuFilterOptions.removeObservers(lifeCycleOwner)
        _salonMenuFilterOptions.value = null
    }

    fun onRelatedSalonClick(i1: Int, shopExId: String) {
        trackingManager.trackRatClick("salon:salon_top.open.related_salon")
        (mNavigator as SalonTopNavigator).openSalonTopActivity(i1.toString(), shopExId)
    }

    /**
     * Same order as clearSalonCatalogList: both references point to one LiveData, its value is set
     * to null on the calling thread, and the local list is emptied.
     */
    fun clearSalonStaffList(lifeCycleOwner: LifecycleOwner) {
        salonStaff.removeObservers(lifeCycleOwner)
        _salonStaff.removeObservers(lifeCycleOwner)
        _salonStaff.value = null
        salonStaffList.clear()

        AppLog.debug("clearSalonStaffList", "salonStaff: " + _salonStaff.value)
        AppLog.debug("clearSalonStaffList", "_salonStaff: " + salonStaff.value.toString())
        AppLog.debug("clearSalonStaffList", "salonStaffList: " + salonStaffList.size)
    }

    fun isLoggedIn(): Boolean {
        return getLoginUseCase.isLoggedIn()
    }

    fun onStaffReservationClick(i1: Int) {
        trackingManager.trackRatClick("salon:staff_list.open.reservation_step")
        openReservationWithStaff(i1)
    }

    /**
     * true adds one and false removes one. Any genre other than HAIR moves the nail count.
     */
    fun setCatalogFavoriteCount(z1: Boolean, shopGenre: ShopGenre) {
        if (z1) {
            when (shopGenre) {
                ShopGenre.HAIR -> catalogHairFavoritesCount++
                else ->
                    catalogNailFavoritesCount++
            }
        } else {
            when (shopGenre) {
                ShopGenre.HAIR -> catalogHairFavoritesCount--
                else ->
                    catalogNailFavoritesCount--
            }
        }
    }

    fun setCatalogListHairFavoriteSkip(z1: Boolean) {
        isCatalogListHairFavoriteSkip = z1
    }

    fun setCatalogListNailFavoriteSkip(z1: Boolean) {
        isCatalogListNailFavoriteSkip = z1
    }

    fun setCouponIconVisibility(z1: Boolean) {
        couponIconVisible.set(z1)
    }

    fun setFavoriteIconVisibility(z1: Boolean) {
        favoriteIconVisible.set(z1)
    }

    /**
     * The shop ex id comes from the link, and the numeric id is looked up from it. When the lookup
     * gives an empty id, both fields stay unchanged. A non-numeric id throws from toInt.
     */
    fun setShopIdAndShopExIdFromAppLink(uri: Uri) {
        val exId = getAppLinkUseCase.extractShopExId(uri)
        val id = getAppLinkUseCase.getShopIdOrEmpty(exId)
        if (id.isEmpty()) return
        shopId.set(id.toInt())
        this.shopExId.set(exId)
    }

    /**
     * Each extra is applied only when present. shopId must be numeric text.
     */
    fun setShopIdAndShopExIdFromIntent(intent: Intent) {
        intent.getStringExtra("shopId")?.let { shopId.set(it.toInt()) }
        intent.getStringExtra("shopExId")?.let { shopExId.set(it) }
    }

    fun setupBackButtonVisibility(z1: Boolean) {
        backButtonVisible.set(z1)
    }

    /**
     * Total is the sum of both counts, e.g. 40 + 3 = 43. The flag records that the counts are now
     * set.
     */
    fun setupHairCatalogFavoriteCount(i1: Int, i2: Int) {
        isCatalogFavoriteCountSetup = true
        catalogHairFavoritesCount = i1 + i2
    }

    fun setupNailCatalogFavoriteCount(i1: Int, i2: Int) {
        isCatalogFavoriteCountSetup = true
        catalogNailFavoritesCount = i1 + i2
    }

    /**
     * Logs an in-app messaging event only when area, city link and prefecture are all present. Up
     * to two station ids are added, each only when present. shopGenreId is read for shoptype, so
     * this runs after setupSalonTopData. Any exception, such as a non-numeric prefecture or
     * station id, is caught and logged, and no event is sent.
     */
    fun setupParametersAndLogIAMEvent(data: SalonTopQuery.Data) {
        try {
            val shop = data.shop
            if (shop != null) {
                val shopAddress = shop.address
                if (shopAddress != null) {
                    val area: Int? = if (shopAddress.areaIds.isNotEmpty()) shopAddress.areaIds.first() as Int? else null
                    val cityFrontLink = shopAddress.cityFrontLink
                    val prefecture = shopAddress.prefectureId
                    val eki1 = if (shopAddress.access.size > 0) (shopAddress.access[0] as SalonTopQuery.Access?)?.stationId else null
                    val eki2 = if (shopAddress.access.size > 1) (shopAddress.access[1] as SalonTopQuery.Access?)?.stationId else null
                    val exId = shopExId.get() ?: ""
                    val genreId = shopGenreId
                    if (area != null && cityFrontLink != null && prefecture != null) {
                        val event = CustomEvent("salonscreen").addAttribute("area", area)
                            .addAttribute("cityFrontLink", cityFrontLink).addAttribute("prefecture", prefecture.toInt())
                            .addAttribute("shopexid", exId).addAttribute("shoptype", genreId)
                        if (eki1 != null) {
                            event.addAttribute("eki1", eki1.toInt())
                        }
                        if (eki2 != null) {
                            event.addAttribute("eki2", eki2.toInt())
                        }
                        AnalyticsTrackerManager.instance().logEvent(event)
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.logException(e)
        }
    }

    /**
     * The count is worked out by NumberFormatHelper from the total and the number of unpublished
     * ids. A null favorites block sets the count to 0 and leaves the toggle unchanged. The
     * favorite icon is shown in either case.
     */
    fun setupSalonFavoriteStatus(x1: SalonTopQuery.UserFavoriteShops?) {
        salonFavoritesCount =
            x1?.run { NumberFormatHelper.getTotalFavoriteShops(totalCount.toInt(), unpublishedShopIds.size) } ?: 0

        x1?.isUserFavoriteShop?.let { isFavorite ->
            sFavoriteOn.set(isFavorite)
            isSalonFavoritesChecked = isFavorite
        }

        setFavoriteIconVisibility(true)
    }

    /**
     * The count is total plus unpublished, e.g. 10 + 2 = 12. When the salon is not yet a favorite
     * and loginType is 1, the tap is replayed through onSalonFavoriteClick, which reads
     * sFavoriteOn as the wanted state. Other login types only clear the checked flag.
     */
    fun setupSalonFavoritesStatusFromLogin(data: UserFavoriteSalonInfoFromLogin) {
        salonFavoritesCount = data.totalCount + data.unpublishedIdsCount
        val favorite = data.isFavorite
        if (favorite == true) {
            isSalonFavoritesChecked = true
        } else if (favorite == false || favorite == null) {
            if (data.loginType == 1) {
                onSalonFavoriteClick(shopId.get())
            } else {
                isSalonFavoritesChecked = false
            }
        }
    }

    /**
     * Fills the top page from a shop response. Genre and detail fields are set only when the shop
     * has a non-empty name. The menu, catalog, staff and speciality sections and the tab width
     * come from r1 even without one. Each section adds its id to topViewList, which fixes the
     * section order. screenWidth must be set first for the tab width.
     */
    fun setupSalonTopData(r1: SalonTopQuery.Shop?) {
        val name: CharSequence? = r1?.name
        val detailsData = if (name != null && name.isNotEmpty()) r1 else null

        if (detailsData != null) {
            topViewList.add(0)
            shopGenre = GenreUtils.genreStringToShopGenre(detailsData.genre)
            shopGenreId = detailsData.genreId

            detailsData.name?.let { salonName.set(it) }
            detailsData.nameKana?.let { salonNameKana.set(it) }
            // An empty coordinate or "0.0" counts as missing and leaves the field unset.
            detailsData.address.longitude?.let {
                if (it.isNotEmpty() && it != "0.0") shopLongitude.set(it)
            }
            detailsData.address.latitude?.let {
                if (it.isNotEmpty() && it != "0.0") shopLatitude.set(it)
            }
            detailsData.address?.areaIds?.let {
                if (it.isNotEmpty()) {
                    (it.first() as Int?)?.let { id -> areaId.set(id) }
                }
            }
            detailsData.address?.fullAddress?.let { shopAddress.set(it) }
            detailsData.telephone?.let { salonPhoneNumber.set(it) }
            detailsData.prComment?.let { if (it.isNotEmpty()) salonPRComment.set(it) }

            // Access texts that are empty or null are skipped. When none remain, accessMaps and
            // accessOtherDetails keep their previous values.
            val accessList = ArrayList<String>()
            for (access in detailsData.address.access as List<SalonTopQuery.Access>) {
                access.fullAccess?.let { if (it.isNotEmpty()) accessList.add(it) }
            }
            if (accessList.isNotEmpty()) {
                accessMaps.set(accessList)
                accessOtherDetails.set(NumberFormatHelper.formatListToStringWithNewLine(accessList))
            }

            // toSet keeps first-seen order, so station names are de-duplicated without being
            // reordered.
            val distinctNearestStation = (detailsData.address.access as List<SalonTopQuery.Access>).mapNotNull { it.stationName }.toSet().toList()
            nearestStation.set(distinctNearestStation)

            detailsData.reservation?.isRealTime?.let { isRealTimeVisible.set(it) }
            detailsData.reservation?.shopAvailabilities?.shopAvailabilityFragment?.isAvailableMonthly?.let { isAvailableMonthly.set(it) }
            detailsData.reservation?.shopAvailabilities?.shopAvailabilityFragment?.isAvailableToday?.let { isAvailableToday.set(it) }
            // Review figures show only with both a positive count and a positive average. For
            // example, 12 reviews with a 0.0 average stay hidden.
            detailsData.reviewAggregation?.totalCount?.let { count ->
                if (count.toInt() > 0) {
                    detailsData.reviewAggregation?.totalEvaluation?.let { average ->
                        if (average.toDouble() > 0.0) {
                            isFavoriteVisible.set(true)
                            reviewCountTotal.set(count.toInt().toString())
                            reviewScore.set(average.toDouble().toString())
                        }
                    }
                }
            }

            // The men's copy is used only for a hair salon in men's mode whose shop is
            // men-friendly and has a men's copy. Otherwise the normal copy is used, and with none
            // the copy area is hidden.
            if (Pair(isForMale(), isMensFriendlyDetails(detailsData)) == Pair(true, true)) {
                salonCopy.set(detailsData.mensCopy)
            } else if (detailsData.copy.isNotEmpty()) {
                salonCopy.set(detailsData.copy)
            } else {
                copyVisible.set(false)
            }
            detailsData.reservation?.shopLabels?.let { salonLabels.set(it as List<SalonTopQuery.ShopLabel>) }
            detailsData.images?.let {
                // At most six images are kept, in response order.
                topImageList = (it as List<SalonTopQuery.Image>).take(6).toMutableList()
            }

            detailsData.reservation?.shopAvailabilities?.shopAvailabilityFragment?.availabilities?.let {
                topAvailabilitySlotList = it.toList().toMutableList()
            }

            // The first availability's time slots are taken only when a start time was chosen.
            // Otherwise topTimeSlotList keeps its value, an empty list at first.
            if (topStartTime.isNotEmpty()) {
                topTimeSlotList = r1?.reservation?.shopAvailabilities?.shopAvailabilityFragment?.availabilities?.firstOrNull()
                    ?.timeSlotAvailabilityFragment?.timeSlots?.toList()?.toMutableList()
            }

            detailsData.salonSpeciality?.specialityInfoFragment?.totalCount?.let {
                if (it.toInt() > 0) {
                    isFavoriteStateVisible.set(true)
                }
            }

            detailsData.holiday?.let { holiday.set(it) }
            detailsData.openTime?.let { businessHours.set(it) }
            val postalCode = detailsData.address.postalCode
            if (!postalCode.isNullOrEmpty()) {
                addressWithPostal.set(
                    NumberFormatHelper.formatPostalCode(postalCode) + "\n" + detailsData.address.fullAddress
                )
            } else {
                addressWithPostal.set(detailsData.address.fullAddress)
            }

            // Hair salons show the minimum cut price. Other genres show the reference price.
            if (ShopGenre.HAIR == shopGenre) {
                detailsData.menus?.minCutMenuPrice?.let {
                    cutPrice.set(BindingAdapters.formatYen(it.toInt().toString()))
                }
            } else {
                detailsData.referencePrice?.let {
                    referencePrice.set(BindingAdapters.formatYen(it))
                }
            }

            val payment = ArrayList<String>()
            (detailsData.paymentMethod as List<SalonTopQuery.PaymentMethod>?)?.forEach {
                it.text?.let { c ->
                    payment.add(c)
                }
            }
            if (payment.isNotEmpty()) {
                paymentMethod.set(NumberFormatHelper.formatListToStringWithSlash(payment))
            }

            val facility = ArrayList<String>()
            (detailsData.facilities as List<SalonTopQuery.Facility>?)?.forEach {
                it.text?.let { c ->
                    facility.add(c)
                }
            }
            if (facility.isNotEmpty()) {
                facilities.set(NumberFormatHelper.formatListToStringWithSlash(facility))
            }

            detailsData.message?.let {
                if (it.isNotEmpty()) {
                    message.set(it)
                }
            }
            val chainName = detailsData.relatedShopInfo?.chainShopInfo?.chainName
            // The text "null" counts as no chain name. A chain name also turns on isTelVisible.
            if (chainName != null && chainName != "null") {
                chainSalonName.set(detailsData.relatedShopInfo?.chainShopInfo?.chainName)
                isTelVisible.set(true)
            }

            val sisterSalons = detailsData.relatedShopInfo?.sisterShopInfo?.shops as List<SalonTopQuery.Shop1>?
            if (!sisterSalons.isNullOrEmpty()) {
                uiState.topSisterSalonList = sisterSalons.toMutableList()
                uiState.sisterSalonVisible.set(true)
            } else {
                uiState.topSisterSalonList.clear()
                uiState.sisterSalonVisible.set(false)
            }
        }

        // Deal menus are added before special menus, and that order is what the top screen lists.
        val dealMenus = r1?.menus?.dealMenuList
        if (!dealMenus.isNullOrEmpty()) {
            topMenuList.addAll(dealMenus as List<Any>)
        }
        val menus = r1?.menus?.specialMenuList
        if (!menus.isNullOrEmpty()) {
            topMenuList.addAll(menus as List<Any>)
        }
        if (topMenuList.isNotEmpty()) {
            topViewList.add(1)
            // The more button needs at least two menus, the same rule as updateMenuMoreVisibility.
            if (topMenuList.size > 1) {
                menuMoreVisible.set(true)
            }
        }
        // The slot row depends on the menus' total count being positive, not on topMenuList.
        r1?.menus?.totalCount?.let {
            if (it.toInt() > 0) {
                isTopSlotVisible.set(true)
            }
        }

        val catalogs = r1?.salonCatalog?.catalog as List<SalonTopQuery.Catalog>?
        if (!catalogs.isNullOrEmpty()) {
            topViewList.add(2)
            catalogSectionVisible.set(true)
            topCatalogList = catalogs.toMutableList()
        }

        val staffs = r1?.staffInfo?.staffInfoFragment?.staffs
        if (!staffs.isNullOrEmpty()) {
            topViewList.add(3)
            staffSectionVisible.set(true)
            topStaffList = staffs.toMutableList()
        }

        val specialOffers = r1?.salonSpeciality?.specialityInfoFragment?.specialities
        if (!specialOffers.isNullOrEmpty()) {
            topViewList.add(6)
            topTokushuList = specialOffers.toMutableList()
            if (topTokushuList.size > 1) {
                tokushuMoreVisible.set(true)
            }
        }

        topViewList.add(4)
        topViewList.add(5)

        // Genres other than HAIR and NAIL split the width into 4 tabs, and those two into 5. A
        // width of 1080 gives 270 or 216.
        topTabsWidth = if (shopGenre != ShopGenre.HAIR && shopGenre != ShopGenre.NAIL) {
            screenWidth.get() / 4
        } else {
            screenWidth.get() / 5
        }
    }

    fun setupStaffFavoriteCount(i1: Int, i2: Int) {
        staffFavoritesCount = i1 + i2
    }

    fun setupStaffFavoriteStatus(g1: SalonStaffListQuery.UserFavoriteStaffs?) {
        // Total plus the number of unpublished staff ids, e.g. 30 + 2 = 32. Null gives 0.
        staffFavoritesCount = g1?.let { it.totalCount.toInt() + it.unpublishedStaffIds.size } ?: 0

        // Either kind of login shows the staff favorite toggles. Without one, the flag keeps its
        // previous value.
        if (isLoggedIn() || isTemporaryLoggedIn()) {
            staffFavoriteVisible.set(true)
        }
    }

    fun clearSalonTokushu(lifeCycleOwner: LifecycleOwner) {
        salonTokushu.removeObservers(lifeCycleOwner)
        _salonTokushu.removeObservers(lifeCycleOwner)
        _salonTokushu.value = null
    }

    /**
     * Men's mode applies only to hair salons. A nail salon gives false whatever sIsRealTime holds.
     */
    fun isForMale(): Boolean {
        return ShopGenre.HAIR == shopGenre && sIsRealTime
    }

    /**
     * Starts the reservation with the chosen date and time, an empty time label and no genre id.
     */
    fun onTimeSlotClick(date: String, time: String) {
        trackingManager.trackRatClick("salon:salon_top.open.reservation_step.with_datetime")
        startReservation(
            ReservationInformation(
                shopExId.get() ?: "",
                slot = ReservationSelectedDate(date, time, "")
            )
        )
    }

    /**
     * A missing count leaves the previous couponCount in place.
     */
    fun setupCouponCount(couponStatus: ApiResponse<*>) {
        (couponStatus.data as CouponCountQuery.Data?)?.userCoupons?.availableCouponCount?.let {
            couponCount = it.toInt()
        }
    }

    fun onCatalogListClick() {
        val event = when (shopGenre) {
            ShopGenre.HAIR -> "salon:salon_top.open.hairstyle_list"
            else -> "salon:salon_top.open.naildesign_list"
        }
        trackingManager.trackRatClick(event)
        (getNavigator() as SalonTopNavigator).openCatalogList()
    }

    /**
     * The default window runs from today to TOP_DATE_RANGE (6) days later. A chosen date with a
     * start time narrows it to that single day. The end time is read only when a date was given,
     * and without a start time the chosen date is ignored.
     */
    fun setupTopDateTime(s1: String?, v1: String?, w1: String?) {
        topStartDate = currentDate.toString()
        topEndDate = currentDate.plusDays(TOP_DATE_RANGE).toString()
        if (!s1.isNullOrEmpty()) {
            if (!v1.isNullOrEmpty()) {
                val date = CouponDateFormat.convertDateTimeToRequiredFormat(
                    s1,
                    CouponDateFormat.SEARCH_DATE_FORMAT,
                    CouponDateFormat.REQUEST_DATE_FORMAT
                )
                topStartTime = v1
                topStartDate = date
                topEndDate = date
                dateSelectedVisible.set(true)
            }
            if (!w1.isNullOrEmpty()) {
                topEndTime = w1
            }
        }
    }

    fun onMyCouponClick() {
        trackingManager.trackRatClick("salon:salon_top.open.mycoupon")
        (mNavigator as SalonTopNavigator).openCoupon()
    }

    /** The toolbar's favorite check box: the host applies it to the page shown. */
    fun onCheckBoxClicked() {
        (mNavigator as SalonTopNavigator).onFavoriteButtonClicked()
    }

    fun registerFavorites(list: List<*>, s1: String) {
        compositeDisposable.add(
            favoriteManager.fetchByIds(list.map { it.toString() }, s1)
                .subscribe({ result -> AppLog.debug(s1, TAG_DATA + result) },
                    { e1 -> AppLog.logException(e1) })
        )
    }

    fun onPhoneReservationClick(s1: String?) {
        if (!s1.isNullOrEmpty()) {
            trackingManager.trackRatClick("salon:salon_top.open.phone_reservation")
            (mNavigator as SalonTopNavigator).openPhoneDialer(s1)
        }
    }

    /**
     * Taps at 5000 ms and 5800 ms: the second is ignored. A third at 6100 ms goes through, because
     * it is compared with the last accepted tap.
     */
    fun onAvailableSlotClick() {
        // Ignores repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastPhoneClickTime < 1000L) {
            return
        }
        lastPhoneClickTime = SystemClock.elapsedRealtime()
        trackingManager.trackRatClick("salon:salon_top.open.available_slot")
        (mNavigator as SalonTopNavigator).openReservationSlot()
    }

    fun hasPhoneNumber(): Boolean {
        return !salonPhoneNumber.get().isNullOrEmpty()
    }

    fun openDateSearch(i1: Int, dateTag: DateTag) {
        (getNavigator() as SalonTopNavigator).openCalendar(i1, dateTag)
    }

    /**
     * true adds one and false removes one, with no bound.
     */
    fun setStaffFavoritesCount(z1: Boolean) {
        if (z1) staffFavoritesCount++ else staffFavoritesCount--
    }

    /**
     * Adds (isAdd) or removes one favorite through the favorites REST API: the salon itself
     * (itemId empty), or its staff member / style / nail design, by the screen tag. True when the
     * call succeeded.
     */
    private suspend fun sendFavorite(isAdd: Boolean, shopId: String, itemId: String, tag: String?): Boolean {
        val response = if (isAdd) {
            // await suspends until the Rx call ends. An error there is thrown to the calling
            // update method, which catches it.
            favoriteManager.fetchShop(shopId, itemId, tag).await()
        } else {
            favoriteManager.fetchByIds(listOf(itemId.ifEmpty { shopId }), tag).await()
        }
        AppLog.debug(tag ?: TAG_DATA, TAG_STATUS_CODE + response.code())
        // Retrofit's isSuccessful is true only for 2xx codes, so any other status counts as
        // failure and triggers the rollback.
        return response.isSuccessful
    }

    /**
     * The toggles wait a second first: a further tap on the same item within it cancels this job
     * (cancelIfSameId), and a state equal to the last one the server has sends nothing.
     */
    private suspend fun updateSalonFavorite(z1: Boolean, prevState: Boolean, shopId: String) {
        delay(FAVORITE_DEBOUNCE_MILLIS)
        // prevState is isSalonFavoritesChecked at tap time. For off, on, off within a second: the
        // first job is cancelled, the second finds false == false and returns, and the two count
        // steps cancel out.
        if (z1 == prevState) return
        try {
            if (sendFavorite(z1, shopId, "", SalonTopFragment.TAG_SALON_TOP)) {
                sFavoriteOn.set(z1)
                isSalonFavoritesChecked = z1
                trackSalonFavorite(z1)
            } else {
                // A failed call rolls the toggle and the count back. Passing !z1 to
                // setSalonFavoritesCount reverses the step that onSalonFavoriteClick took.
                sFavoriteOn.set(!z1)
                setSalonFavoritesCount(!z1)
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so a job replaced by a newer tap ends without rolling the
            // toggle back.
            if (t is kotlinx.coroutines.CancellationException) throw t
            AppLog.logException(t)
            sFavoriteOn.set(!z1)
            setSalonFavoritesCount(!z1)
        }
    }

    private suspend fun updateStaff(
        z1: Boolean,
        b1: Boolean?,
        shopId: String,
        staffId: String,
        reflectNewFavoriteStatus: (Any?) -> Unit,
        screenTag: String
    ) {
        delay(FAVORITE_DEBOUNCE_MILLIS)
        // A null previous state never equals a Boolean, so with no prior state the update is sent.
        if (z1 == b1) return
        try {
            if (sendFavorite(z1, shopId, staffId, StaffFavoriteFragment.TAG_STAFF_FAVORITE)) {
                // Unlike the salon toggle, the staff count moves only after a successful call. A
                // failure only hands the previous state back to the caller's callback.
                reflectNewFavoriteStatus(z1)
                setStaffFavoritesCount(z1)
                trackStaffFavorite(z1, screenTag)
            } else {
                reflectNewFavoriteStatus(!z1)
            }
        } catch (t: Throwable) {
            if (t is kotlinx.coroutines.CancellationException) throw t
            AppLog.logException(t)
            reflectNewFavoriteStatus(!z1)
        }
    }

    private suspend fun updateCatalog(
        z1: Boolean,
        b1: Boolean?,
        shopId: String,
        catalogId: String,
        catalogFavoriteScreenType: String,
        reflectNewFavoriteStatus: (Any?) -> Unit,
        screenTag: String
    ) {
        delay(FAVORITE_DEBOUNCE_MILLIS)
        // Equal states send nothing. A null b1 never matches, so the request is sent.
        if (z1 == b1) return
        try {
            if (sendFavorite(z1, shopId, catalogId, catalogFavoriteScreenType)) {
                // The catalog count likewise changes only after a successful call. On failure the
                // callback receives !z1 so the view can show its previous state again.
                reflectNewFavoriteStatus(z1)
                setCatalogFavoriteCount(z1, shopGenre)
                trackCatalogFavorite(z1, screenTag)
            } else {
                reflectNewFavoriteStatus(!z1)
            }
        } catch (t: Throwable) {
            if (t is kotlinx.coroutines.CancellationException) throw t
            AppLog.logException(t)
            reflectNewFavoriteStatus(!z1)
        }
    }

    /**
     * After a login from this screen: the salon's favorite status for the member, posted as
     * userFavoriteSalonInfoLiveData with loginType (1 = the login was asked for by the favorite
     * button, which then replays the tap).
     */
    fun fetchTopSlots(loginType: Int) {
        // The status is fetched for every favorite genre. Failures go only to ErrorHandler, so
        // nothing is posted to userFavoriteSalonInfoLiveData then.
        compositeDisposable.add(
            salonTopManager.getSalonFavoriteStatus(shopId.get(), GenreUtils.allGenreListFavorites())
                .subscribe(FavoriteSalonInfoPoster(loginType, this), ErrorHandler)
        )
    }

    companion object {
        private const val TAG_STATUS_CODE = "Status Code: "
        private const val TAG_DATA = "Data: "
        private const val TAG_ERRORS = "Errors: "
        /**
         * Days added to today for the end of the default search window.
         */
        private const val TOP_DATE_RANGE = 6L
        /**
         * Delay before a favorite request is sent. It gives a further tap on the same item time to
         * replace the job.
         */
        private const val FAVORITE_DEBOUNCE_MILLIS = 1000L
        private const val BASE_URL = "https://beauty.example/"

        @JvmStatic
        fun isMensFriendlyDetails(detailsData: SalonTopQuery.Shop): Boolean {
            return detailsData.mensCopy.isNotEmpty() && detailsData.isMensFriendly
        }
    }
    /**
     * Logs a response's status code under the given tag. The other nested loggers below do the
     * same with fixed or given tags.
     */
    private class StatusCodeLogger(private val tag: String) : ((retrofit2.Response<*>) -> Unit) {
        override fun invoke(response: retrofit2.Response<*>) {
            AppLog.logMessage(tag, "Status Code: ${response.code()}")
        }
    }

    private class ErrorLogger(private val tag: String) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            AppLog.logMessage(tag, throwable.localizedMessage)
        }
    }

    /**
     * Handles failures for fetchTopSlots and records them with AppLog.recordException rather than
     * a plain log message.
     */
    private object ErrorHandler : (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
            AppLog.recordException(throwable)
        }
    }

    /**
     * Turns the favorite status response into a UserFavoriteSalonInfoFromLogin that keeps the
     * login type fetchTopSlots was given, and posts it from any thread through postValue.
     */
    private class FavoriteSalonInfoPoster(
        private val loginType: Int,
        private val viewModel: SalonTopViewModel,
    ) : ((ApiResponse<*>) -> Unit) {
        override fun invoke(remoteResponse: ApiResponse<*>) {
            // A missing userFavoriteShops leaves isFavorite null and both counts 0.
            val favorites = (remoteResponse.data as FavoriteSalonResponse.Data?)?.userFavoriteShops
            val userFavoriteSalonInfoFromLogin = UserFavoriteSalonInfoFromLogin(
                isFavorite = favorites?.isUserFavoriteShop,
                totalCount = favorites?.totalCount ?: 0,
                unpublishedIdsCount = favorites?.unpublishedShopIds?.size ?: 0,
                loginType = loginType,
            )
            viewModel._userFavoriteSalonInfoLiveData.postValue(userFavoriteSalonInfoFromLogin)
            AppLog.logMessage(
                SalonTopActivity.TAG_SALON_TOP_ACTIVITY,
                "Status Code: ${remoteResponse.data}"
            )
        }
    }

    private class StatusCodeTagLogger(private val tag: String) : (Response<*>) -> Unit {
        override fun invoke(response: Response<*>) {
            AppLog.logMessage(tag, "Status Code: ${response.code()}")
        }
    }

    private class ErrorTagLogger(private val tag: String) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            AppLog.logMessage(tag, throwable.localizedMessage)
        }
    }

    private object StatusCodeLoggerFromObject : ((Response<*>) -> Unit) {
        override fun invoke(response: Response<*>) {
            AppLog.logMessage(SalonTopActivity.TAG_SALON_TOP_ACTIVITY, "Status Code: ${response.code()}")
        }
    }

    private object ExceptionRecorder : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            AppLog.recordException(throwable)
        }
    }

    private object SalonTopStatusLogger : (Response<*>) -> Unit {
        override fun invoke(p1: Response<*>) {
            AppLog.logMessage(SalonTopActivity.TAG_SALON_TOP_ACTIVITY, "Status Code: ${p1.code()}")
        }
    }

    /**
     * Records the exception through AppLog.recordException, like ErrorHandler and
     * ExceptionRecorder.
     */
    private object SalonTopErrorHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            AppLog.recordException(p1)
        }
    }

    private object SalonStaffStatusLogger : (Response<*>) -> Unit {
        override fun invoke(p1: Response<*>) {
            AppLog.logMessage(SalonStaffListFragment.TAG_SALON_STAFF_LIST_SCREEN, "Status Code: ${p1.code()}")
        }
    }

    /**
     * Logs only the error's message under the staff list screen tag. It records no exception.
     */
    private object SalonStaffErrorHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            AppLog.logMessage(SalonStaffListFragment.TAG_SALON_STAFF_LIST_SCREEN, p1.localizedMessage)
        }
    }

    private object StaffListStatusLogger : (Response<*>) -> Unit {
        override fun invoke(p1: Response<*>) {
            AppLog.logMessage(SalonStaffListFragment.TAG_SALON_STAFF_LIST_SCREEN, "Status Code: ${p1.code()}")
        }
    }

    private object StaffListErrorLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            AppLog.logMessage(SalonStaffListFragment.TAG_SALON_STAFF_LIST_SCREEN, p1.localizedMessage)
        }
    }
}
