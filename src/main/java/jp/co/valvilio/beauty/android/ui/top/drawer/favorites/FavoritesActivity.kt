/*
 * Shows a tabbed favorites screen in which a ViewPager2 driven by FavoriteSectionsPagerAdapter is
 * linked to a TabLayout, and each page change is written to the view model's tabSelected. onCreate
 * runs the listener, view and view-model setup in a fixed order, then starts watching the auth
 * status. A sticky login event of type 11 calls refresh, which either opens the reservation steps
 * or starts a login of type 11 itself. The screen closes when the user counts as logged in but no
 * backend access token string is present.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.domain.model.getBackendApiAccessTokenStr
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.ui.common.BaseActivity
import unnamed.DeviceUtils
import unnamed.FavoriteSectionsPagerAdapter
import unnamed.FavoritesFragmentBinding
import unnamed.LoginResult
import unnamed.Navigation
import unnamed.Refreshable
import unnamed.ShopViewModel
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils
import unnamed.UiHelper

class FavoritesActivity : BaseActivity<FavoritesFragmentBinding, ShopViewModel>(), Refreshable {

    lateinit var mFavoriteSectionsPagerAdapter: FavoriteSectionsPagerAdapter
    lateinit var mViewPager: ViewPager2
    lateinit var mTabLayoutMediator: TabLayoutMediator
    lateinit var mTabLayout: TabLayout
    lateinit var mViewPagerCallback: ViewPager2.OnPageChangeCallback


    private fun setupView() {
        dataBinding.run {
            mTabLayout = this.tabLayout
            mFavoriteSectionsPagerAdapter = FavoriteSectionsPagerAdapter(this@FavoritesActivity)
            mViewPager = this.viewPager
            // ViewPager2 keeps this many pages on each side of the current one created, so nearby
            // favorites tabs are not rebuilt when the user swipes between them.
            viewPager.offscreenPageLimit = 4
            viewPager.adapter = mFavoriteSectionsPagerAdapter
            viewPager.registerOnPageChangeCallback(mViewPagerCallback)
            mTabLayoutMediator =
                TabLayoutMediator(mTabLayout, mViewPager) { tab: TabLayout.Tab, position: Int ->
                    tab.text = resources.getStringArray(R.array.favorites)[position]
                }
            mTabLayoutMediator.attach()
        }
    }

    private fun setupViewListeners() {
        mViewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The selected index goes to the shared view model so that pages can read which
                // tab is active.
                viewModel.tabSelected.value = position
            }
        }
    }

    private fun setupViewModel() {
        viewModel.run {
            navigator = this@FavoritesActivity
            // Each extra may be absent, and then the matching property is set to null.
            topScreenGenre = intent.extras?.get("topScreenGenre")
            salonBaseImageURL = intent.extras?.getString("favSalonBaseImage")
            staffBaseImageURL = intent.extras?.getString("favStaffBaseImage")
            hairBaseImageURL = intent.extras?.getString("favHairBaseImage")
            nailBaseImageURL = intent.extras?.getString("favNailBaseImage")
            noImageURL = intent.extras?.getString("favNoImage")

            screenWidth = DeviceUtils.helper.getScreenWindowWidth(this@FavoritesActivity)
        }
    }

    override val bindingVariable: Int = 36

    override val layoutId: Int = R.layout.activity_favorites

    override fun createViewModel(): ShopViewModel =
        ViewModelProvider(this, viewModelProviderFactory).get(ShopViewModel::class.java)

    override fun onBackPressedInternal() = dispatchBackPressedBypass()
    override fun onComplete() = onBackPressedInternal()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are set up first because setupView registers mViewPagerCallback, and
        // reading that lateinit field before it is assigned would throw.
        setupViewListeners()
        setupView()
        setupViewModel()
        observeLoginState()
        UiHelper.applyWindowInsets(dataBinding.root)
    }

    override fun onDestroy() {
        // The callback is unregistered and the adapter cleared only when the pager has child
        // views.
        if (mViewPager.childCount != 0) {
            mViewPager.unregisterOnPageChangeCallback(mViewPagerCallback)
            mViewPager.adapter = null
        }
        if (mTabLayout.childCount != 0) {
            mTabLayout.removeAllViews()
        }

        // Unlike the pager and tab cleanup above, the mediator is detached every time, whatever
        // the child counts are.
        mTabLayoutMediator.detach()
        super.onDestroy()
    }

    /**
     * ログインイベントの処理
     */
    @Subscribe(sticky = true)
    override fun onLoginEvent(event: LoginResult) {
        super.onLoginEvent(event)
        // Failed logins are ignored after the base class has handled the event.
        if (event.error != null) {
            return
        }
        // 11: login started from this screen
        if (event.loginType != null && event.loginType == 11) {
            refresh()
        }
    }

    override fun refresh() {
        // Without a network the user only sees a toast, and nothing is navigated.
        if (!DeviceUtils.helper.isNetworkExists(this)) {
            ToastUtils.showToast(R.string.progress_unable_to_get_data)
            return
        }
        // If the user is logged in, the reservation flow opens for viewModel.shopExId. Otherwise
        // startLogin(11) runs, and a successful login sends back an event of type 11 that calls
        // refresh again, now taking this branch.
        if (viewModel.isLoggedIn()) {
            Navigation.navigator.openReservationStepsScreen(
                this,
                ReservationInformation(viewModel.shopExId)
            )
        } else {
            startLogin(11)
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag records that the user left this screen.
        viewModel.screenChanged = true
    }

    fun observeLoginState() {
        // auth status のLiveData
        val liveData = authManager.statusLiveData
        // ログイン状態を監視する
        liveData.observe(this, Observer {
            if (viewModel.isLoggedIn()) {
                val resp = authManager.authData.getBackendApiAccessTokenStr()
                // An empty token while logged in means the session cannot reach the backend, so
                // the activity is finished.
                if (resp.isEmpty()) {
                    finish()
                }
            }
        })
    }
}
