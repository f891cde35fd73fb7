/*
 * Runs the multi-step reservation flow in one activity whose steps are fragments of a navigation
 * graph, and acts as the navigator that both view models call back into. onCreate passes the
 * launch intent to ReservationViewModel2 on a fresh start. setupView then registers the navigator,
 * inflates the graph and builds the error list, and setupNavController reports each destination
 * change back to the view model as step and toolbar state. Navigation requests go through
 * navigateIfActionExists on the shared NavController, and error messages are appended to a
 * swipe-enabled RecyclerView adapter. A feedback event either opens a web page or starts the Play
 * in-app review flow.
 */
package jp.co.valvilio.beauty.android.ui.reservationsteps

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import jp.co.valvilio.beauty.android.ui.common.BaseActivity
import jp.co.valvilio.beauty.android.ui.rating.RatingDialogFragment
import jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.ReservationConfirmDirections
import unnamed.AppLog
import unnamed.BeautyUrlUtils
import unnamed.DeviceUtils
import unnamed.ErrorMessageAdapter
import unnamed.FavoritesActionListener
import unnamed.FeedbackType
import unnamed.Navigation
import unnamed.ReservationError
import unnamed.ReservationStepState
import unnamed.ReservationStepViewModel
import unnamed.ReservationStepsBinding
import unnamed.ReservationStepsSwipeCallback
import unnamed.ReservationView
import unnamed.ReservationViewModel2
import org.greenrobot.eventbus.Subscribe
import unnamed.UiHelper
import unnamed.navigateIfActionExists

class ReservationStepsActivity : BaseActivity<ReservationStepsBinding, ReservationViewModel2>(),
    FavoritesActionListener,
    ReservationView {

    /**
     * Assigned in createViewModel and used by setupView, so createViewModel must have run before
     * setupView, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var dateSelectionViewModel: ReservationStepViewModel

    /**
     * Null until loadGraph runs; every navigation call below uses a safe call, so a request made
     * while it is null is silently dropped.
     */
    private var navController: NavController? = null
    override val bindingVariable: Int = 108

    override val layoutId: Int = R.layout.activity_reservation_steps

    private fun setupView() {
        // The start destination is changed on the inflated graph before it is assigned, because
        // assigning the graph is what opens the start destination.
        fun loadGraph() {
            val navHostFragment: NavHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navController = navHostFragment.navController
            navHostFragment.navController.apply {
                graph = navInflater.inflate(R.navigation.reservation_steps_nav_graph)
                    .also {
                        val startDestinationId =
                            intent.getIntExtra("startDestination", 0)
                        // An extra of 0, which is also what a missing extra gives, keeps the
                        // graph's own start destination; any other value is used as a destination
                        // id, e.g. passing R.id.reservationConfirm as startDestination opens the
                        // flow at the confirm step.
                        if (startDestinationId != 0) {
                            it.setStartDestination(startDestinationId)
                        }
                    }
            }
        }
        // The navigators are set before the graph is loaded and its first fragment is shown.
        viewModel.setNavigator(this)
        dateSelectionViewModel.setNavigator(this)
        loadGraph()
        // Must run before any showReservationError call, since that call uses the lateinit adapter
        // created here.
        setupRecyclerView()
    }

    /**
     * Asks Play for a ReviewInfo and, on success, launches the review flow with it. Both listeners
     * are attached, so a failed request is logged twice: once by the else branch of
     * onReviewInfoReceived and once by onReviewRequestFailed.
     */
    fun requestInAppReview() {
        val manager = ReviewManagerFactory.create(this)
        manager.requestReviewFlow().apply {
            addOnCompleteListener { onReviewInfoReceived(manager, it) }
            addOnFailureListener { onReviewRequestFailed(it) }
        }
    }

    private fun onReviewInfoReceived(manager: ReviewManager, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // task.result is read only after isSuccessful is true; the completion of the launched
            // flow goes to the empty onReviewFlowCompleted.
            task.result?.let { manager.launchReviewFlow(this, it) }?.apply {
                addOnCompleteListener { onReviewFlowCompleted(it) }
            }
        } else {
            AppLog.logMessage(
                screenTagPrefix + " openInAppReviewPopUp",
                task.exception?.localizedMessage
            )
        }
    }

    // No-op
    private fun onReviewFlowCompleted(
        @Suppress("UNUSED_PARAMETER") task: Task<Void>
    ) {
    }

    /**
     * Uses the same log tag as the failure branch of onReviewInfoReceived.
     */
    private fun onReviewRequestFailed(exception: Exception) {
        AppLog.logMessage(
            screenTagPrefix + " openInAppReviewPopUp",
            exception.localizedMessage
        )
    }

    /**
     * Creates both view models scoped to this activity: ReservationStepViewModel through the
     * default factory, and ReservationViewModel2 through the injected viewModelProviderFactory.
     * Assigning dateSelectionViewModel here is a side effect that setupView depends on.
     */
    override fun createViewModel(): ReservationViewModel2 {
        dateSelectionViewModel = ViewModelProvider(this).get(ReservationStepViewModel::class.java)
        return ViewModelProvider(this, viewModelProviderFactory).get(
            ReservationViewModel2::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent data is loaded only on a fresh start; after recreation the activity-scoped view
        // model survives and still holds it.
        if (savedInstanceState == null)
            viewModel.setIntentData(intent)
        // setupView must come before setupNavController, because it is what assigns navController;
        // in the other order the destination listener would never be added.
        setupView()
        setupNavController()
        UiHelper.applyWindowInsets(dataBinding.constraintReservationSteps)
    }

    private fun setupNavController() {
        fun updateStep(reservationStep: ReservationStepState) {
            viewModel.updateStep(reservationStep)
        }

        // NavController also calls this listener at once for the current destination. Only three
        // destinations change the step, while the toolbar title, icon and visibility are updated
        // for every destination id.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.reservationTop -> updateStep(ReservationStepState.RESERVATION_TOP)
                R.id.reservationConfirm -> updateStep(ReservationStepState.RESERVATION_CONFIRM)
                R.id.reservationComplete -> updateStep(ReservationStepState.RESERVATION_COMPLETE)
            }
            viewModel.setToolbarTitle(destination.id)
            viewModel.setToolbarIconVisibility(destination.id)
            viewModel.setToolbarVisibility(destination.id)
        }
    }

    override fun openStaffSelection() {
        val directions = ReservationStepsDirections.openStaffSelectionPage()
        navController?.navigateIfActionExists(directions)
    }

    override fun openReservationConfirm() {
        val directions = ReservationStepsDirections.openReservationConfirmationPage()
        navController?.navigateIfActionExists(directions)
    }

    /**
     * Records the schedule-step screen view and a salon-top event with the booking and
     * select_schedule labels.
     */
    override fun showProgress() {
        viewModel.trackScreen(
            this@ReservationStepsActivity,
            "app_booking_select_schedule"
        )
        viewModel.trackSalonTop(
            "booking",
            "select_schedule"
        )
    }

    override fun openReservationComplete() {
        val directions = ReservationConfirmDirections.openReservationCompletePage()
        navController?.navigateIfActionExists(directions)
    }

    override fun openVisitorCheck() {
        dispatchBackPressedBypass()
    }

    override fun onBackPressedInternal() {
        // Back does nothing while the view model reports the complete screen; otherwise it acts
        // like navigateToTop without click tracking.
        if (!viewModel.isReservationCompleteScreen) {
            navigateToTop(false)
        }
    }

    override fun openUrl(url: String) {
        Navigation.navigator.openWebViewScreen(this, url)
    }

    override fun finish2() {
        viewModel.clearErrors()
    }

    override fun finishFromComplete() {
        val currentStep = viewModel.currentStep.get()
        // A null step or any step value other than 0 clears the auth data; e.g. step 2 clears it
        // and step 0 keeps it. The activity finishes in both cases.
        if (currentStep == null || currentStep.step != 0) {
            viewModel.clearAuthData()
        }
        finishAffinityToTop()
    }

    /**
     * Sends the KPI request, records the reservation, refreshes point usage, then shows the rating
     * dialog when the view model enables it.
     */
    override fun showEmptyState() {
        appSDKManager.pitariManager.sendKpiRequest(viewModel.getReservationPitariKpiUr())
        viewModel.trackFirstTimeReservation()
        viewModel.refreshPointUsage()
        if (viewModel.isRatingPromptEnabled()) showRatingDialog()
    }

    override fun showStaffSelection() {
        showError()
    }

    override fun showMenuSelection() {
        viewModel.clearDate()
    }

    override fun openPhoneDialer(phoneNumber: String) {
        UiHelper.dial(this, phoneNumber)
    }

    override fun getSelectedMenuList(): List<ReservationSelectedMenu> {
        return viewModel.selectedMenuList
    }

    override fun getSelectedStaff(): ReservationStaff? {
        return viewModel.selectedStaff
    }

    override fun showResourceErrorMessage() {
        viewModel.onResourceNotAvailable()
    }

    override fun trackPageViewEvent() {
        viewModel.trackScreen(
            this@ReservationStepsActivity,
            "app_booking_select"
        )
        viewModel.trackSalonTop(
            "booking",
            "select"
        )
    }

    override fun updateFreeReservationStatus(isFreeReservation: Boolean) {
        viewModel.setFreeReservation(isFreeReservation)
    }

    fun showRatingDialog() {
        // The condition passed is true, so whether the dialog is shown is decided by callers such
        // as showEmptyState.
        UiHelper.showDialogIf(
            true,
            RatingDialogFragment.newInstance(),
            supportFragmentManager,
            RatingDialogFragment.TAG
        )
    }

    override fun finishScreen() {
        finish()
    }

    /**
     * EventBus subscriber that switches on the id carried by FeedbackType: query_no opens a fixed
     * page in the web view, query_yes starts the in-app review, and any other id is ignored.
     */
    @Subscribe
    fun onFeedBackEvent(event: FeedbackType) {
        when (event.feedbackType) {
            R.id.query_no -> openUrl("https://help.example/user/s/app")
            R.id.query_yes -> requestInAppReview()
        }
    }

    override fun showError() {
        // Pops the back stack down to and including the graph's start destination and opens
        // reservationTop as a new entry, then reloads intent and initial data. If navController is
        // null, navigation is skipped but the data is still reloaded.
        navController?.apply {
            val options = navController?.graph?.let {
                NavOptions.Builder().setPopUpTo(it.startDestinationId, true).build()
            }
            navigate(R.id.reservationTop, null, options)
        }
        viewModel.setIntentData(intent)
        viewModel.loadInitialData()
    }

    override fun navigateToTop(isFromCrossButton: Boolean) {
        // Returns early when back is disabled. The cross button also records a click for the
        // current destination, and on requestFromSalon a confirmation dialog is requested instead
        // of leaving.
        if (!viewModel.isBackEnabled()) return
        val currentDestinationId = navController?.currentDestination?.id
        if (isFromCrossButton)
            viewModel.trackButtonClick(currentDestinationId)
        if (currentDestinationId == R.id.requestFromSalon && viewModel.isRequireToShowConfirmDialog) {
            viewModel.setConfirmationDialogStatus(true)
            return
        }
        // False means nothing was left to pop, so the activity finishes. With a null navController
        // the comparison is null == false, which is false, so only the keyboard is hidden.
        if (navController?.navigateUp() == false) {
            finish()
        }
        UiHelper.hideKeyboard(dataBinding.fragmentContainer)
    }

    override fun showReservationError(error: ReservationError) {
        // Posted to the UI thread so callers on other threads can report errors; each error is
        // added as one more list item.
        runOnUiThread {
            adapter.addItem(error)
        }
    }

    override fun isFreeReservation(): Boolean {
        return viewModel.isFreeReservation()
    }

    private lateinit var adapter: ErrorMessageAdapter

    fun setupRecyclerView() {
        adapter = ErrorMessageAdapter()
        dataBinding.recyclerView.adapter = adapter
        // The adapter is passed to ReservationStepsSwipeCallback so swipe gestures on the list act
        // on its items.
        val sortCallback = ReservationStepsSwipeCallback(adapter)
        ItemTouchHelper(sortCallback).attachToRecyclerView(dataBinding.recyclerView)
    }

    /**
     * Get selected date on call back method
     * @param date selected date and time chosen by the user.
     */
    override fun showSelectedDate(date: ReservationSelectedDate) {
        viewModel.setSelectedDate(date)
    }

    override fun openTimeSlotSelection() {
        val directions = ReservationStepsDirections.openDateTimeSelectionPage()
        directions.arguments.putAll(viewModel.buildReservationBundle())
        navController?.navigateIfActionExists(directions)
    }

    override fun openMenuSelection() {
        // The view model's shopId becomes the shopId argument of the menu selection page.
        val directions = ReservationStepsDirections.openMenuSelectionPage(viewModel.shopId)
        navController?.navigateIfActionExists(directions)
    }

    override fun openPointSetting() {
        val directions = ReservationConfirmDirections.openSetPointFragment()
        navController?.navigateIfActionExists(directions)
    }

    override fun openTermsConsent() {
        openUrl(BeautyUrlUtils.createFullWebUrl("salonapp.example/cnt/terms"))
    }

    override fun openCouponList() {
        val directions = ReservationConfirmDirections.openCouponSelectionPage()
        navController?.navigateIfActionExists(directions)
    }

    override fun openVisitorInfo() {
        val directions = ReservationConfirmDirections.openVisitorInfoScreen()
        navController?.navigateIfActionExists(directions)
    }
}
