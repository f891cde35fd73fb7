/*
 * Shows a swipeable onboarding pager with a row of indicator dots and, on devices newer than
 * Android 12, a fourth page plus a notification permission request. onViewCreated builds the item
 * list first, then the pager and adapter from it, then one dot per adapter item, then the
 * permission launcher, so each step reads what the step before it produced. The page change
 * callback keeps currentPosition, the dots and the view model's enabled state in step with the
 * pager and logs each page view. The view model drives next, skip and permission actions through
 * the navigator methods, and skipping or answering the permission prompt ends in the shared
 * StartActivityViewModel opening the top screen.
 */
package jp.co.valvilio.beauty.android.ui.onboarding

import android.Manifest
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import jp.co.valvilio.beauty.android.BR
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.domain.model.OnBoardingItem
import jp.co.valvilio.beauty.android.ui.common.BaseFragment
import unnamed.DeviceUtils
import unnamed.OnBoardingAdapter
import unnamed.OnBoardingFragmentBinding2
import unnamed.OnboardingNavigator
import unnamed.OnboardingViewModel
import unnamed.StartActivityViewModel

/**
 * A fragment to show onboarding screen
 */
class OnBoardingFragment : BaseFragment<OnBoardingFragmentBinding2, OnboardingViewModel>(),
    OnboardingNavigator, ActivityResultCallback<Boolean> {

    /**
     * Holds one dot per page, sized from dotCount; onDestroyView nulls its entries but keeps the
     * array.
     */
    private lateinit var dots: Array<ImageView?>
    private var dotCount: Int = 0
    private val items: MutableList<OnBoardingItem> = mutableListOf()
    private lateinit var startActivityViewModel: StartActivityViewModel
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Written only by the page change callback; onNextClicked adds one to it to find the next
     * page.
     */
    private var currentPosition: Int = 0
    private var selectedDotDrawable: Drawable? = null
    private var unselectedDotDrawable: Drawable? = null
    private var viewPager: ViewPager2? = null
    private var dotsContainer: LinearLayout? = null
    private var pagerAdapter: OnBoardingAdapter? = null

    override fun getBindingVariable(): Int = BR.onBoardingFragmentVM
    override fun getLayoutId(): Int = R.layout.fragment_onboarding
    override fun getViewModel(): OnboardingViewModel =
        ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNavigator(this)
        // Scoped to the host activity rather than this fragment, so the openTopScreen calls reach
        // the activity-level model.
        startActivityViewModel =
            ViewModelProvider(requireActivity()).get(StartActivityViewModel::class.java)
        // Order matters: setupNavigation hands the items to the adapter, and setViewPagerIndicator
        // counts dots from that adapter.
        populateItems()
        setupNavigation()
        setViewPagerIndicator()
        setupAndroid13Config()
    }

    /**
     * triggers from View model
     * moves to next onboarding page
     */
    override fun onNextClicked() {
        // Moves relative to the last selected page, so from page 1 the pager scrolls to page 2.
        viewPager?.apply { setCurrentItem(currentPosition + 1) }
    }

    /**
     * triggers from View model
     * opens mens beauty topscreen if skipped
     */
    override fun openMensModeOrTopScreen() {
        trackSkip()
        startActivityViewModel.openTopScreen()
    }

    /**
     * triggers from View model
     * open android 13 runtime permissions
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun openNotificationPermission() {
        // The launcher is only created on devices newer than Android 12 and is cleared in
        // onDestroyView, so otherwise the safe call does nothing.
        permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * tracks the skip and moves to the last
     * (notification) onboarding page
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun openNotificationOnboarding() {
        trackSkip()
        // Targets the last page, which is index 3 when the fourth item was added.
        viewPager?.apply { setCurrentItem(items.size - 1) }
    }

    /**
     * Set up on board pager view with its adapter and indicator container
     */
    private fun setupNavigation() {
        viewPager = binding!!.pager
        dotsContainer = binding!!.indicatorLayout
        selectedDotDrawable =
            ContextCompat.getDrawable(app, R.drawable.ic_indicator_full_semi)
        unselectedDotDrawable = ContextCompat.getDrawable(app, R.drawable.ic_indicator_transparent_semi)
        pagerAdapter = OnBoardingAdapter(
            items, layoutInflater,
            activity?.let { activity ->
                DeviceUtils.getScreenWindowWidth(
                    activity
                )
            }
        )
        viewPager?.let { pager ->
            pager.adapter = pagerAdapter
            // Keeps every page, three or four, attached instead of rebuilding pages while swiping.
            pager.offscreenPageLimit = items.size
            pager.setCurrentItem(0)
            // The callback is registered after the pager is set to page 0; setViewPagerIndicator
            // marks the first dot selected separately.
            pager.registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * Populate onboarding pager item set
     */
    fun populateItems() {
        val onBoardImages = mutableListOf(
            R.drawable.onboarding_screen1_nw,
            R.drawable.onboarding_screen2_nw,
            R.drawable.onboarding_screen3_nw
        )
        val onBoardTitles = mutableListOf(
            getString(R.string.on_board_title_1),
            getString(R.string.on_board_title_2),
            getString(R.string.on_board_title_3)
        )
        val onBoardDescriptions = mutableListOf(
            getString(R.string.on_board_description_1),
            getString(R.string.on_board_description_2),
            getString(R.string.on_board_description_3)
        )
        // On newer devices a fourth image, title and description are appended, giving four items
        // instead of three.
        if(!DeviceUtils.isDeviceAndroid12Below()) {
            onBoardImages.add(R.drawable.onboarding_screen4_nw)
            onBoardTitles.add(getString(R.string.on_board_title_4))
            onBoardDescriptions.add(getString(R.string.on_board_description_4))
        }
        // items outlives the view, so it is cleared before refilling to avoid duplicates when the
        // view is recreated.
        items.clear()
        // The three lists always grow together, so each index pairs the matching image, title and
        // description.
        for(index in 0 until onBoardImages.size) {
            items.add(
                OnBoardingItem(
                    onBoardImages[index],
                    onBoardTitles[index],
                    onBoardDescriptions[index]
                )
            )
        }
    }

    /**
     * Sets up indicator dots
     */
    private fun setViewPagerIndicator() {
        // The dot count follows the adapter's item count rather than items, and stays 0 if no
        // adapter exists.
        dotCount = pagerAdapter?.itemCount ?: 0
        dots = arrayOfNulls(dotCount)
        for (position in 0 until dotCount) {
            dots[position] = ImageView(activity)
            dots[position]?.setImageDrawable(unselectedDotDrawable)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Margins are in pixels, spacing each dot 12 from its neighbours.
                setMargins(12, 0, 12, 0)
            }
            dotsContainer?.addView(dots[position], layoutParams)
        }
        // Selects the first dot to match the pager's starting page 0.
        dots[0]?.setImageDrawable(selectedDotDrawable)
    }

    /**
     * dynamically updates indicators and next button, and tracks the page view
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            // Enabled only on the last page; with four dots that is position 3.
            viewModel.enabledState.set(position == dotCount -1)
            setPageDrawableIndicator(position)
            // The step key for the page is sent both as a screen view and as an "onboarding" page
            // view with the app's genre.
            viewModel.getStepKey(position).apply {
                trackingManager.trackScreenView(this, activity)
                trackingManager.trackRatPageView("onboarding", this, app.genre)
            }
        }
    }

    /**
     * Sets indicator for selected dot and unselected dot
     */
    private fun setPageDrawableIndicator(position: Int) {
        // Resets every dot on each call so that only the given position shows the selected
        // drawable.
        for (number in 0 until dotCount) {
            if(number == position) {
                dots[number]?.setImageDrawable(selectedDotDrawable)
            } else {
                dots[number]?.setImageDrawable(unselectedDotDrawable)
            }
        }
    }

    /**
     * Registers the Android 13 notification permission request
     */
    private fun setupAndroid13Config() {
        //Only devices above Android 12 need the runtime notification permission
        if (DeviceUtils.isDeviceAndroid12Below()) return
        // The fragment itself is the result callback, so the answer arrives in onActivityResult.
        permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                this
            )
    }

    /**
     * Callback for runtime permission requests
     */
    override fun onActivityResult(result: Boolean) {
        // Opens the top screen whether permission was granted or denied.
        startActivityViewModel.openTopScreen()
    }

    /**
     * released View and resources if destroyed
     */
    override fun onDestroyView() {
        // Clears dots, adapter, pager, drawables and launcher before super.onDestroyView, so no
        // view or drawable stays referenced after the view goes.
        dotsContainer?.removeAllViews()
        dotsContainer = null
        pagerAdapter?.let {
            it.release()
        }
        pagerAdapter = null
        viewPager?.let{
            it.removeAllViews()
            it.adapter = null
        }
        viewPager = null
        selectedDotDrawable = null
        unselectedDotDrawable = null
        permissionLauncher?.let {
            it.unregister()
        }
        permissionLauncher = null
        // Uses the dotCount set by setViewPagerIndicator to null every dot reference.
        for (number in 0 until dotCount) {
            dots[number] = null
        }
        super.onDestroyView()
    }

    /**
     * Tracks the onboarding skip when notifications were accepted
     */
    fun trackSkip() {
        // Both skip paths call this, but the action is logged only when the view model reports
        // notifications as accepted.
        if(viewModel.notificationAccepted.get()) {
            trackingManager.trackAction("onboarding:onboarding_skip")
        }
    }

    companion object {
        /**
         * factory method for onboarding fragment
         * @return: OnBoardingFragment
         */
        @JvmStatic
        fun newInstance(): OnBoardingFragment {
            // Takes no arguments; all content is built in onViewCreated.
            return OnBoardingFragment()
        }
    }
}
