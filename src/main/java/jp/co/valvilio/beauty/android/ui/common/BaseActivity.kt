/*
 * Base class for data-bound screens. onCreate injects dependencies, inflates the layout through
 * data binding, attaches the view model and registers a back callback that forwards to
 * onBackPressedInternal. onStart and onStop register and unregister the activity on the event bus,
 * so the subscriber methods receive events only while it is started. Login and logout share one
 * progress dialog, built on first use, which the start methods show and the login and logout
 * handlers and onPause dismiss. Location waiting combines a FusedLocationSource, a blocking
 * full-screen dialog and a main-thread timeout, which onLocationChanged, onPause and onDestroy
 * tear down together.
 */
package jp.co.valvilio.beauty.android.ui.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.adjust.sdk.Adjust
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.LocationSource
import com.google.android.material.snackbar.Snackbar
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.observers.RakutenRewardManager
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.AppStartEvent

import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.ui.common.dialog.CommonDialogFragment
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import r10.one.auth.session.mediateAndResume

import unnamed.AnalyticsTracker3
import unnamed.AndroidInjection
import unnamed.AppLog
import unnamed.BaseActivityEvent
import unnamed.BaseViewModel3
import unnamed.BindingAdapters
import unnamed.DeviceUtils
import unnamed.FragmentInjector
import unnamed.FusedLocationSource
import unnamed.HasAndroidInjector
import unnamed.LifecycleCallbacks
import unnamed.LocationPermissionHelper
import unnamed.LoginResult
import unnamed.LogoutEvent
import unnamed.ManagerContainer
import unnamed.MissionAchievementHolder
import unnamed.Navigation
import unnamed.SessionManager2
import unnamed.StringUtils
import unnamed.ToastUtils
import unnamed.ValueSink

/**
 * T is the binding generated for layoutId. setUpDataBinding casts the result of createViewModel to
 * V without a check, so subclasses must return an instance of V.
 */
abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel3> : AppCompatActivity(),
    HasAndroidInjector, LocationSource.OnLocationChangedListener {

    companion object {
        /**
         * Milliseconds startLocationWait waits for a fix before it dismisses the blocking dialog
         * and shows a timeout toast (10000 = 10 s).
         */
        private const val LOCATION_TIMEOUT = 10000L
    }

    /**
     * Read in onCreate by DataBindingUtil.setContentView, so it must already return the right
     * layout at that point.
     */
    abstract val layoutId: Int

    /**
     * Id of the binding variable that receives viewModel. A value of 0 skips setVariable for
     * layouts that declare no such variable.
     */
    abstract val bindingVariable: Int

    lateinit var dataBinding: T

    /**
     * createViewModel is called only if this is still uninitialized when setUpDataBinding runs, so
     * a value assigned earlier is kept.
     */
    lateinit var viewModel: V

    lateinit var mFragmentManager: FragmentManager

    /** The same manager under the name the Java screens read; null until onCreate sets it. */
    @JvmField
    var fragmentManager: FragmentManager? = null

    /**
     * True from onPause until the next onResume. Java subclasses can read it directly or through
     * getIsActivityPaused.
     */
    @JvmField
    protected var isActivityPaused: Boolean = false

    lateinit var authManager: SessionManager2

    lateinit var appSDKManager: ManagerContainer

    lateinit var trackingManager: TrackingManager

    /**
     * Used for registration in onStart and onStop and to remove sticky events once they are
     * handled.
     */
    lateinit var mEventBus: EventBus

    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    lateinit var fragmentDispatchingAndroidInjector: FragmentInjector

    /**
     * Assigned in onCreate. dispatchBackPressedBypass turns it off for a single dispatch.
     */
    private lateinit var baseBackPressedCallback: OnBackPressedCallback

    /**
     * Created on the first showBlockingDialog call and reused after that. Only onDestroy sets it
     * back to null.
     */
    private var blockingDialog: Dialog? = null

    /**
     * Non-null only while a timeout is pending. cancelLocationTimeout sets it to null.
     */
    private var locationTimeoutHandler: Handler? = null

    private var locationTracker: FusedLocationSource? = null

    /**
     * cancelLocationTimeout sets this to true, so the timeout runnable does nothing once a fix or
     * a cancel has happened. startLocationWait resets it to false.
     */
    private var locationTimedOut: Boolean = false

    private var loginProgressDialog: Dialog? = null

    /**
     * onCreate appends the simple class name. For example, a subclass named FooActivity gets
     * beauty_FooActivity.
     */
    @JvmField
    protected var screenTagPrefix: String = "beauty_"

    abstract fun createViewModel(): BaseViewModel3

    /**
     * Subclasses return true to have onCreate bind the reward manager to this activity.
     */
    open fun shouldBindRewards(): Boolean {
        return false
    }

    /**
     * Invoked by the callback registered in onCreate for each back press while that callback is
     * enabled.
     */
    abstract fun onBackPressedInternal()

    fun getIsActivityPaused(): Boolean {
        return isActivityPaused
    }

    private fun setUpDataBinding() {
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        if (!::viewModel.isInitialized) {
            viewModel = createViewModel() as V
        }

        if (bindingVariable != 0) {
            dataBinding.setVariable(bindingVariable, viewModel)
        }
    }

    override fun androidInjector(): ValueSink = fragmentDispatchingAndroidInjector

    private fun setupInjection() {
        AndroidInjection.inject(this)
    }

    /**
     * Returns early when the dialog already exists, so every showLoginProgress call reuses one
     * instance. The dialog is not cancelable, so back cannot close it while a login is running.
     */
    private fun setupLoginProgressDialog() {
        if (loginProgressDialog != null) return
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.common_loading_layout)
        dialog.setCancelable(false)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        loginProgressDialog = dialog
    }

    /**
     * Without a network this returns before the progress dialog is shown, so no dialog is left up
     * with nothing to dismiss it.
     */
    fun startLogin(loginType: Int) {
        if (!DeviceUtils.helper.isNetworkExists(this)) {
            return
        }
        showLoginProgress(getString(R.string.msg_logging_in))
        authManager.startLogin(mediateAndResume, loginType)
    }

    fun startLoginWithUrl(url: String) {
        if (!DeviceUtils.helper.isNetworkExists(this)) {
            return
        }
        // An already authenticated session starts no web login and shows no dialog.
        if (authManager.isAuthenticated()) return
        showLoginProgress(getString(R.string.msg_logging_in))
        authManager.startLoginWeb(mediateAndResume, url)
    }

    /**
     * The negative button only closes the dialog. Logout starts only if a network exists when the
     * positive button is pressed, and onLogoutEvent dismisses the progress dialog afterwards.
     */
    fun showLogoutConfirmDialog() {
        AlertDialog.Builder(this, R.style.EspalierAlertDialog)
            .setTitle(getString(R.string.base_logout_dialog_title))
            .setMessage(getString(R.string.base_logout_dialog_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.base_logout)) { _, _ ->
                if (DeviceUtils.helper.isNetworkExists(this)) {
                    showLoginProgress(getString(R.string.msg_logging_out))
                    authManager.startLogout()
                }
            }
            .setNegativeButton(getString(R.string.label_negative_button)) { _, _ -> }
            .show()
    }

    /**
     * Cancels any pending timeout and deactivates the old tracker before creating a new one, so at
     * most one tracker and one timeout are active at a time.
     */
    fun startLocationWait() {
        cancelLocationTimeout()
        stopLocationWait()
        locationTracker = FusedLocationSource(this)
        locationTracker?.activate(this)
        locationTimeoutHandler = Handler(Looper.getMainLooper())
        // This must come after cancelLocationTimeout, which set the flag to true. Otherwise the
        // new timeout would be silenced.
        locationTimedOut = false
        locationTimeoutHandler?.postDelayed({
            if (!locationTimedOut) {
                dismissBlockingDialog()
                ToastUtils.showToastText(getString(R.string.location_timeout_message), Toast.LENGTH_SHORT)
            }
        }, LOCATION_TIMEOUT)
    }

    /**
     * Returns true only for SUCCESS. Every other result returns false, and the toast appears only
     * for errors the user can resolve.
     */
    fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                Toast.makeText(this, "Install google play services", Toast.LENGTH_LONG).show()
                return false
            }
            return false
        }
        return true
    }

    /**
     * Checks run in order: location provider, Play services, then permission. A missing permission
     * triggers a request and returns false, so the caller must try again after the permission is
     * granted.
     */
    fun checkLocationReady(): Boolean {
        if (!LocationPermissionHelper.isLocationProviderAvailable(this) || !checkPlayServices()) {
            return false
        }
        if (!LocationPermissionHelper.isLocationAllowed(this)) {
            LocationPermissionHelper.requestLocationPermission(this)
            return false
        }

        return true
    }

    /**
     * The dialog is shown first. Its dismissal by timeout or by a fix then deactivates the tracker
     * through the listener set in showBlockingDialog.
     */
    fun startLocationWaitBlocking(isBlockUiNeeded: Boolean) {
        showBlockingDialog(isBlockUiNeeded)
        startLocationWait()
    }

    fun getVisibleFragment(): Fragment? {
        // Returns the fragment currently in fl_container, or null if the container is empty.
        return supportFragmentManager.findFragmentById(R.id.fl_container)
    }

    /**
     * false shows nothing. An existing dialog that is not showing is shown again rather than
     * rebuilt.
     */
    fun showBlockingDialog(isBlockUiNeeded: Boolean) {
        if (isBlockUiNeeded) {
            if (blockingDialog == null || blockingDialog?.isShowing == false) {
                if (blockingDialog == null) {
                    blockingDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                    // Dismissing the dialog also deactivates the location tracker, so the wait
                    // ends together with the dialog.
                    blockingDialog?.setOnDismissListener { stopLocationWait() }
                    blockingDialog?.setContentView(R.layout.progress_bar_layout)
                }
                blockingDialog?.show()
            }
        }
    }

    /**
     * Calls the navigator only when this is the task's root. It does not call finish itself.
     */
    fun finishIfTaskRoot() {
        if (isTaskRoot) {
            Navigation.navigator.openTopScreenIfTaskRoot(this, "")
        }
    }

    /**
     * finishAffinity finishes this activity and those below it in the task. The navigator is then
     * called with the finishing activity.
     */
    fun finishAffinityToTop() {
        finishAffinity()
        Navigation.navigator.openTopScreenIfTaskRoot(this, "")
    }

    @Suppress("unused")
    fun dispatchBackPressedBypass() {
        // With the base callback off, the dispatcher falls through to other enabled callbacks or
        // to its default handling. The callback is then switched back on.
        baseBackPressedCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        baseBackPressedCallback.isEnabled = true
    }

    fun addFragment(type: FragmentOperation, fragment: Fragment?, containerId: Int, tag: String?) {
        performFragmentTransaction(type, fragment, null, containerId, tag)
    }

    /**
     * Returns without doing anything when the activity is finishing, when fragmentOne is null, or
     * when HIDE_PARENT has no fragmentTwo. HIDE_PARENT hides fragmentOne and adds fragmentTwo.
     * REPLACE and HIDE_PARENT are pushed to the back stack; ADD is not.
     */
    fun performFragmentTransaction(type: FragmentOperation, fragmentOne: Fragment?, fragmentTwo: Fragment?, containerId: Int, tag: String?) {
        if (isFinishing || fragmentOne == null || type == FragmentOperation.HIDE_PARENT && fragmentTwo == null
        ) return
        var containerTAG = tag
        // For example, a null tag with a ProfileFragment gives ProfileFragment as both the
        // fragment tag and the back-stack name.
        if (TextUtils.isEmpty(containerTAG)) containerTAG = fragmentOne.javaClass.simpleName
        // Create new transaction
        val transaction = supportFragmentManager.beginTransaction()
        when (type) {
            FragmentOperation.HIDE_PARENT -> if (fragmentTwo != null) {
                transaction.hide(fragmentOne).add(containerId, fragmentTwo, containerTAG).addToBackStack(containerTAG)
            }
            FragmentOperation.REPLACE -> transaction.replace(containerId, fragmentOne, containerTAG).addToBackStack(containerTAG)
            else -> transaction.add(containerId, fragmentOne, containerTAG)
        }
        // Commit transaction, but allow state loss
        transaction.commitAllowingStateLoss()
        // Runs the commit right away, so getVisibleFragment called next already sees the new
        // fragment.
        supportFragmentManager.executePendingTransactions()
    }

    fun dismissLoginDialog() {
        loginProgressDialog?.dismiss()
    }

    fun dismissBlockingDialog() {
        blockingDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Order: inject, super.onCreate, binding, then the SDK calls that read appSDKManager. The
     * prefix is appended each time onCreate runs on this instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        screenTagPrefix += javaClass.simpleName
        setupInjection()
        super.onCreate(savedInstanceState)
        setUpDataBinding()
        mFragmentManager = supportFragmentManager
        fragmentManager = mFragmentManager
        if (shouldBindRewards()) RakutenRewardManager.bindRakutenRewardIn(this, this)
        appSDKManager.inAppMessageManager.setCurrentScreen(javaClass.simpleName)
        // From API 35 only. There the app draws edge to edge, and the navigation bar contrast
        // scrim is turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            enableEdgeToEdge()
            window.isNavigationBarContrastEnforced = false
        }
        // Registered with this activity as lifecycle owner, so the callback goes away when the
        // activity is destroyed.
        baseBackPressedCallback = onBackPressedDispatcher.addCallback(this) {
            onBackPressedInternal()
        }
    }

    /**
     * Dismisses both dialogs, clears them and deactivates the tracker before super.onDestroy.
     * SearchResultActivity releases the pitari manager; every other screen releases the reward
     * manager.
     */
    override fun onDestroy() {
        viewModel.clearDisposables()
        blockingDialog?.let {
            it.dismiss()
            blockingDialog = null
        }
        loginProgressDialog?.let {
            it.dismiss()
            loginProgressDialog = null
        }
        locationTracker?.let {
            it.deactivate()
            locationTracker = null
        }
        if (this is SearchResultActivity) {
            appSDKManager.pitariManager.release()
        } else {
            appSDKManager.rewardManager.release()
        }
        cancelLocationTimeout()
        super.onDestroy()
    }

    /**
     * Any fix cancels the timeout and closes the blocking dialog, whose dismiss listener then
     * deactivates the tracker.
     */
    override fun onLocationChanged(location: Location) {
        cancelLocationTimeout()
        dismissBlockingDialog()
    }

    /**
     * Receives events while started, but does nothing here.
     */
    @Subscribe
    fun onBaseActivityEvent(baseEvent: BaseActivityEvent) {
        // No default implementation
    }

    /**
     * Dismisses the login dialog 500 ms later on the main thread and removes the sticky event. An
     * error stops before any logging. Type 5 refreshes the reward user and logs a login. Types 1,
     * 3, 6, 8 and 11 only log a login, and other types log no login. Every error-free result logs
     * Activate App and an app start event, and type 6 then opens the coupon screen.
     */
    open fun onLoginEvent(event: LoginResult) {
        AppLog.logLoginFlow("BaseActivity onLoginEvent")
        runCatching {
            Handler(Looper.getMainLooper()).postDelayed({
                dismissLoginDialog()
            }, 500)
        }

        mEventBus.removeStickyEvent(event)
        if (event.error != null) return
        if (event.loginType == 5) {
            appSDKManager.rewardManager.refreshUser()
            appSDKManager.rewardManager.logAction("Login", getString(R.string.eventid_login))
        } else if (event.loginType == 1 ||
            event.loginType == 3 ||
            event.loginType == 8 ||
            event.loginType == 6 ||
            event.loginType == 11
        ) {
            appSDKManager.rewardManager.logAction("Login", getString(R.string.eventid_login))
        }
        appSDKManager.rewardManager.logAction("Activate App", getString(R.string.eventid_activate_app))
        AnalyticsTracker3.instance()
            .logEvent(AppStartEvent())
        if (event.loginType == 6) {
            Navigation.navigator.openCouponScreen(this)
        }
    }

    /**
     * Dismisses the dialog at once rather than after a delay, and removes the sticky event.
     * Nothing runs after the error check.
     */
    open fun onLogoutEvent(event: LogoutEvent) {
        AppLog.logLoginFlow("BaseActivity onLogoutEvent")
        dismissLoginDialog()
        mEventBus.removeStickyEvent(event)
        if (event.error != null) return
    }

    /**
     * An intent that authManager accepts as an auth intent is logged, and the login progress
     * dialog is shown again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (authManager.isValidAuthIntent(intent)) {
            authManager.logLoginIntent(intent)
            showLoginProgress(getString(R.string.msg_logging_in))
        }
    }

    /**
     * Pausing hides both dialogs, cancels the timeout and deactivates the tracker, so a location
     * wait does not outlive the screen's time in the foreground.
     */
    override fun onPause() {
        isActivityPaused = true
        Adjust.onPause()
        dismissLoginDialog()
        super.onPause()
        cancelLocationTimeout()
        dismissBlockingDialog()
        stopLocationWait()
    }

    override fun onResume() {
        super.onResume()
        isActivityPaused = false

        Adjust.onResume()
    }

    /**
     * Being sticky, an achievement posted while the activity is stopped arrives on the next
     * registration in onStart. It is removed at once, so it shows one snackbar only.
     */
    @Subscribe(sticky = true)
    fun onRewardsEvent(event: MissionAchievementHolder) {
        mEventBus.removeStickyEvent(event)
        event.missionAchievementData?.let {
            showAchievementSnackbar(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // Guarded because EventBus throws when a subscriber registers twice.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this)
        }
    }

    override fun onStop() {
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this)
        }
        appSDKManager.inAppMessageManager.clearCampaignTitle()
        super.onStop()
    }

    /**
     * Builds the dialog on first use, then replaces the text in its tv_msg view.
     */
    fun showLoginProgress(message: String) {
        setupLoginProgressDialog()
        loginProgressDialog?.findViewById<AppCompatTextView>(R.id.tv_msg)?.text = message
        loginProgressDialog?.show()
    }

    /**
     * Inflates the reward layout into index 0 of the snackbar's view. The background is made
     * transparent and the built-in text is hidden, so only the custom layout shows, and a tap
     * anywhere on it opens the achievement.
     */
    fun showAchievementSnackbar(achievementData: MissionAchievementData) {
        val view = LayoutInflater.from(this).inflate(R.layout.mission_reward_layout, null)
        val imageView = view.findViewById<ImageView>(R.id.image)!!
        BindingAdapters.setUrlImage(imageView, achievementData.iconurl, R.drawable.img_placeholder_landscape)
        val titleView = view.findViewById<TextView>(R.id.title)!!
        titleView.text = getString(R.string.acitvity_achievement_title, achievementData.point)
        val descriptionView = view.findViewById<TextView>(R.id.description)!!
        // An empty name hides the description line entirely instead of leaving a blank row.
        if (StringUtils.isEmpty(achievementData.name)) {
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.visibility = View.VISIBLE
            descriptionView.text = achievementData.name
        }
        val contentView = window.decorView.findViewById<View>(android.R.id.content)!!
        // The name or an empty string is used as snackbar text, but that text view is made
        // invisible below.
        val snackbar = Snackbar.make(contentView, achievementData.name ?: "", Snackbar.LENGTH_LONG)
        val layout = snackbar.view as ViewGroup
        layout.setBackgroundColor(Color.TRANSPARENT)
        layout.setOnClickListener {
            appSDKManager.rewardManager.openAchievement(achievementData)
        }
        layout.addView(view, 0)
        layout.findViewById<TextView>(com.valvilio.gap.ads.mission_core.R.id.snackbar_text)
            ?.visibility = View.INVISIBLE
        snackbar.show()
    }

    /**
     * Deactivates the tracker but keeps the reference. startLocationWait replaces it and onDestroy
     * clears it.
     */
    fun stopLocationWait() {
        locationTracker ?: return
        locationTracker!!.deactivate()
    }

    /**
     * Can be called with nothing pending. Setting the flag before removing callbacks means any
     * queued runnable is either removed or sees the flag and skips its work.
     */
    fun cancelLocationTimeout() {
        locationTimedOut = true
        locationTimeoutHandler?.removeCallbacksAndMessages(null)
        locationTimeoutHandler = null
    }

    /**
     * The dialog is shown under the fixed tag commonDialog.
     */
    fun showCommonDialog(title: String?, message: String, action: String?, commonDialogListener: LifecycleCallbacks) {
        val commonDialogFragment = CommonDialogFragment.newInstance(title, message, action)
        commonDialogFragment.setDialogListener(commonDialogListener)
        commonDialogFragment.show(supportFragmentManager, "commonDialog")
    }

    fun setBrowserId() {
        authManager.setCookieUserVfId()
    }

    /**
     * Operation for perform Fragment Transaction
     */
    enum class FragmentOperation {
        REPLACE, // Replace fragment
        ADD, // Just Add fragment
        HIDE_PARENT // Add fragment function after hide parent fragment
    }
}
