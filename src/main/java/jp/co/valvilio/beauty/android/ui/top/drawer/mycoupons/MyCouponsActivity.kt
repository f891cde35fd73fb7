/*
 * Shows the signed-in user's coupons, switching a ViewFlipper between loading, list, zero-result
 * and error children. onCreate sets up the binding views, view model, adapter and LiveData
 * observer, then either starts login type 6 or loads coupons; the sticky login event resumes
 * loading once login succeeds. Results flow from the view model's availableCouponLiveData into
 * showCouponState, which picks the flipper child, toggles app bar scrolling and sends tracking.
 * Tapping a coupon opens reservation steps when the caller is the salon top screen; otherwise it
 * opens the coupon URL in a web view and may return a tab index to the caller.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.mycoupons

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon
import jp.co.valvilio.beauty.android.ui.common.BaseActivity
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import unnamed.AppLog
import unnamed.BrowsingRepository
import unnamed.CouponListAdapter
import unnamed.CouponListQuery
import unnamed.DeviceUtils
import unnamed.LoginResult
import unnamed.LogoutEvent
import unnamed.MyCouponsBinding
import unnamed.MyCouponsView
import unnamed.MyCouponsViewModel
import unnamed.Navigation
import unnamed.RecyclerViewConfigurator
import unnamed.ScreenNameHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.UiHelper

class MyCouponsActivity : BaseActivity<MyCouponsBinding, MyCouponsViewModel>(), MyCouponsView {

    /**
     * These lateinit views are assigned in setupView, so any method using them before onCreate has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var mCouponRecyclerView: RecyclerView
    private lateinit var mCouponViewSwitcher: ViewFlipper
    private lateinit var mCouponNoteText: TextView

    private lateinit var mCouponsAdapter: CouponListAdapter

    lateinit var mHomeManager: BrowsingRepository

    lateinit var app: App

    /**
     * Cast from the binding views in setupView and changed in place by setAppBarScrolling, so both
     * branches there act on the same objects.
     */
    private lateinit var mCouponNoteLayoutParams: AppBarLayout.LayoutParams
    private lateinit var mCouponViewSwitcherLayoutParams: CoordinatorLayout.LayoutParams

    override val bindingVariable: Int = 65

    override val layoutId: Int = R.layout.activity_my_coupons

    override fun createViewModel(): MyCouponsViewModel = ViewModelProvider(this, viewModelProviderFactory)[MyCouponsViewModel::class.java]

    override fun onComplete() {
        // From an app link or as task root, the activities under this one in the task are
        // finished; otherwise a plain back press is dispatched.
        if (viewModel.isAppLink(intent) || isTaskRoot) {
            // Opened from an app link or as the root of the task
            finishAffinityToTop()
        } else {
            dispatchBackPressedBypass()
        }
    }

    override fun onBackPressedInternal() = onComplete()

    override fun onRetryClicked() {
        loadCoupons()
    }

    fun loadCoupons() {
        // Offline passes null lists, not loading and error true, so showCouponState reaches its
        // API-failed branch and shows child 3.
        if (!DeviceUtils.isNetworkExists(this)) {
            showCouponState(null, null, false, true)
        } else {
            // Empty but non-null lists with loading true skip the error branch and show the
            // loading child 0 until LiveData delivers.
            showCouponState(emptyList(), emptyList(), true, viewModel.hasError.get())
            viewModel.loadMyCoupons()
        }
    }

    override fun onCouponSelected(shopExId: String?, selectedCouponData: SelectedCoupon) {
        // callingActivity is only set when this screen was started for a result; otherwise this
        // activity's own string is tested against the salon top tag.
        val fromCalledActivity: String = callingActivity?.toString() ?: this.toString()
        if (fromCalledActivity.contains(SalonTopActivity.TAG_SALON_TOP_ACTIVITY)) {
            // When opening this from Salon Top Screen (Reservation Steps)
            trackingManager.trackAction("mypage:mypage_coupon_list.open.reservation_step")
            // With a null shopExId the action is still tracked but nothing is opened.
            shopExId?.let {
                openReservationSteps(it, selectedCouponData)
            }
        } else {
            // When opening this from outside Salon Top screen (Coupon redirect URL tapped)
            trackingManager.trackAction("mypage:mypage_coupon_list.open.coupon_redirect_url")
            openWebView(selectedCouponData.couponUrl)

            // The web view is already started before this check, so on a match the result is set
            // and the screen finishes after that launch.
            if (viewModel.urlHooks.any { it.contains(selectedCouponData.couponUrl.toString()) }) {
                // A URL hook matched: return the matching tab index and close this screen
                val tab = UiHelper.tabIndexOf(selectedCouponData.couponUrl.toString())
                setResult(Activity.RESULT_OK, Intent().putExtra("tabIndex", tab))
                finish()
                finishIfTaskRoot()
            }
        }
    }

    override fun shouldBindRewards(): Boolean {
        return true
    }

    private fun setAppBarScrolling(isScrollEnabled: Boolean) {
        if (isScrollEnabled) {
            // With content present, the note text collapses on scroll and the flipper gets
            // ScrollingViewBehavior so it lays out under the app bar; reassigning layoutParams
            // makes the note text apply the new flags.
            mCouponNoteLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            mCouponViewSwitcherLayoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
            mCouponNoteText.layoutParams = mCouponNoteLayoutParams
        } else {
            // Only the flag is cleared here; a behavior set by an earlier call stays on the
            // flipper.
            mCouponNoteLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
    }

    fun openReservationSteps(shopExId: String, selectedCouponData: SelectedCoupon) {
        val reservationInformation = ReservationInformation(shopExId = shopExId, selectedCoupon = selectedCouponData)
        Navigation.openReservationStepsScreen(this, reservationInformation)
    }

    private fun openWebView(couponUrl: String?) {
        // Opened for a result with request code 7; a null URL opens nothing.
        couponUrl?.let { Navigation.openWebViewScreenForResult(this, it, 7) }
    }

    private fun setupAdapters() {
        mCouponsAdapter = CouponListAdapter(viewModel, mHomeManager)

        mCouponRecyclerView.adapter = mCouponsAdapter
        RecyclerViewConfigurator.setupRecyclerViewConfig(
            mCouponRecyclerView,
            mCouponsAdapter,
            true,
            null
        )
    }

    private fun setupListeners() {
        // Bound to this activity's lifecycle; each emission reads the unavailable list from the
        // view model at that moment and always passes loading as false.
        viewModel.availableCouponLiveData.observe(this) { result: List<Any>? ->
            AppLog.logMessage("Monitoring MyCoupons: ", "LIVE DATA RECEIVED")
            showCouponState(
                result,
                viewModel.unavailableCouponList.get(),
                false,
                viewModel.hasError.get()
            )
        }
    }

    private fun setupView() {
        mCouponRecyclerView = dataBinding.couponList
        mCouponViewSwitcher = dataBinding.viewFlipper
        mCouponNoteText = dataBinding.messageText
        // The casts require messageText to sit in an AppBarLayout and viewFlipper in a
        // CoordinatorLayout, or onCreate throws ClassCastException.
        mCouponNoteLayoutParams = dataBinding.messageText.layoutParams as AppBarLayout.LayoutParams
        mCouponViewSwitcherLayoutParams = dataBinding.viewFlipper.layoutParams as CoordinatorLayout.LayoutParams
    }

    private fun setupViewModel() {
        viewModel.setNavigator(this)
        // A missing extra is stored as an empty string, not null.
        viewModel.shopExId = intent.getStringExtra("shopExId") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupView must run first because the adapter, observer and showCouponState use the
        // fields it assigns; the app link is parsed before any loading starts.
        setupView()
        setupViewModel()
        setupAdapters()
        setupListeners()
        viewModel.parseAppLink(intent)

        checkLoginAndLoad()

        UiHelper.applyWindowInsets(dataBinding.root)
    }

    fun checkLoginAndLoad() {
        if (!viewModel.isLoggedIn()) {
            // While logged out the loading child is shown; request type 6 is the value
            // onLoginEvent checks before reloading.
            showCouponState(emptyList(), emptyList(), true, viewModel.hasError.get())
            trackingManager.trackEvent("sso_top", this)
            startLogin(6)
        } else {
            loadCoupons()
        }
    }

    override fun onDestroy() {
        // Observers and adapter resources are released before super.onDestroy.
        viewModel.availableCouponLiveData.removeObservers(this)
        mCouponsAdapter.release()
        mCouponRecyclerView.removeAllViews()
        mCouponViewSwitcher.removeAllViews()
        super.onDestroy()
    }

    /**
     * Sticky, so a login result posted before this subscriber registered is still delivered. A
     * login error closes the screen, type 6 reloads coupons, and other types are left to the base
     * class.
     */
    @Subscribe(sticky = true)
    override fun onLoginEvent(event: LoginResult) {
        super.onLoginEvent(event)
        when {
            event.error != null -> {
                finish()
            }

            event.loginType == 6 -> {
                loadCoupons()
            }
        }
    }

    @Subscribe(sticky = true)
    override fun onLogoutEvent(event: LogoutEvent) {
        super.onLogoutEvent(event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) return
        // Login redirect intents neither replace the current intent nor get parsed as app links.
        if (!authManager.isValidAuthIntent(intent)) {
            setIntent(intent)

            // Parse the link if loading from appLink
            viewModel.parseAppLink(intent)
        }
    }

    fun showCouponState(
        availableCouponList: List<Any?>?,
        unavailableCouponList: List<Any?>?,
        isShowLoading: Boolean,
        isAPIError: Boolean
    ) {
        AppLog.logMessage("Monitoring MyCoupons: ", "SHOW LIST METHOD")
        // The list child is shown if either list has items, but only the available list goes to
        // the adapter; with available empty and unavailable holding 2 items, child 1 shows with an
        // empty list.
        if ((availableCouponList != null && availableCouponList.isNotEmpty()) || (unavailableCouponList != null && unavailableCouponList.isNotEmpty())) {
            AppLog.logMessage("Monitoring MyCoupons: ", "SHOW LIST VIEW")
            // Has data
            setAppBarScrolling(true)

            // Tracking Manager call
            trackingManager.trackPageView("mypage", ScreenNameHelper.MY_PAGE_COUPON_LIST, app.genre)
            trackingManager.trackEvent("app_mypage_coupon_list", this)

            // Child indices used here: 0 loading, 1 list, 2 zero result, 3 API error.
            mCouponViewSwitcher.displayedChild = 1
            @Suppress("UNCHECKED_CAST")
            mCouponsAdapter.setUpdatedData(availableCouponList as List<CouponListQuery.AvailableCoupon>?, null, 0)
        } else {
            // Has no data
            setAppBarScrolling(false)
            // The error view needs a null available list, which only the offline path and a null
            // LiveData value supply; an empty list with an error flag falls through.
            if (availableCouponList == null && isAPIError && !isShowLoading) {
                AppLog.logMessage("Monitoring MyCoupons: ", "API FAILED VIEW")
                // API network error
                mCouponViewSwitcher.displayedChild = 3
            } else {
                // Reached with both lists null or empty, so any loading or error flag keeps the
                // loading child; for example empty lists with isAPIError true show child 0.
                if (!availableCouponList.isNullOrEmpty() || isShowLoading || isAPIError) {
                    AppLog.logMessage("Monitoring MyCoupons: ", "LOADING VIEW")
                    // Loading data
                    mCouponViewSwitcher.displayedChild = 0
                } else {
                    AppLog.logMessage("Monitoring MyCoupons: ", "ZERO RESULT VIEW")
                    // Zero result
                    // Tracking Manager call
                    trackingManager.trackPageView("mypage", ScreenNameHelper.MY_PAGE_NO_COUPON, app.genre)
                    trackingManager.trackEvent("app_mypage_no_coupon", this)

                    // Zero-result tracking fires only here, after loading and error flags are both
                    // false.
                    mCouponViewSwitcher.displayedChild = 2
                }
            }
        }
    }
}
