/*
 * Shows a salon's bookable time slots as a grid made of three lists: date headers, time headers
 * and slot columns. A ViewFlipper switches between three children: loading (0), data (1) and empty
 * (2). The fragment runs in one of two modes chosen by viewModel.isFromReservation. In salon-top
 * mode it loads basic config every time its view is created and navigates through the activity's
 * SalonTopViewModel. In reservation-step mode it uses the activity's ReservationStepViewModel and
 * loads only once per back-stack entry. Results arrive through LiveData observers registered in
 * onViewCreated and are routed to showSlotData or onStepTimeSlotData. Those methods check the
 * reservation-days limit and then fill the adapters.
 */
package jp.co.valvilio.beauty.android.ui.salontop.reservationslot

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import java.util.Calendar
import javax.inject.Inject
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationStepTimeSlotData
import unnamed.AppLog
import unnamed.AreaListBinding
import unnamed.CalendarDataShareViewModel
import unnamed.DateHeaderAdapter
import unnamed.DeviceUtils
import unnamed.LifecycleCallbacks
import unnamed.ReservationNavigator
import unnamed.ReservationSlotQuery
import unnamed.ReservationSlotViewModel
import unnamed.ReservationStepViewModel
import unnamed.SalonTopViewModel
import unnamed.SlotAvailability
import unnamed.CalendarColumnAdapter
import unnamed.TimeHeaderAdapter
import unnamed.UiHelper
import unnamed.FragmentInjector
import unnamed.TouchInterceptor
import unnamed.navigateIfActionExists

/**
 * Acts as the view model's navigator; setupView assigns it, so the view model's navigation
 * requests come back to the overrides below.
 */
class ReservationSlotFragment : Fragment(), ReservationNavigator {
    /**
     * Key in the slotFragment back-stack entry's SavedStateHandle; setupBackStack uses it so basic
     * config is loaded only the first time a view is created for that entry.
     */
    private val restoredKey = "isRestored"

    /**
     * One shared instance, attached only to the date header list in setupDateHeaders.
     */
    private val touchListener: RecyclerView.OnItemTouchListener = TouchInterceptor()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragment-scoped, built from the injected factory in onCreateView; every other method reads
     * it, so it must exist before onViewCreated.
     */
    private lateinit var viewModel: ReservationSlotViewModel
    /**
     * Set only in salon-top mode, so calls through it do nothing in reservation mode.
     */
    private var navigationViewModel: SalonTopViewModel? = null
    private lateinit var calendarDataShareViewModel: CalendarDataShareViewModel
    /**
     * Set only in reservation mode; onUserDateSelection checks isInitialized, while
     * onStepTimeSlotData uses it directly.
     */
    private lateinit var dateSelectionViewModel: ReservationStepViewModel
    private lateinit var dataBinding: AreaListBinding

    @Inject
    lateinit var calendar: Calendar

    // RecyclerView components
    private var dateHeaderAdapter: DateHeaderAdapter? = null
    /**
     * These view references are nulled in onDestroyView outside reservation mode, so every use
     * goes through a safe call.
     */
    private var timeHeaderAdapter: TimeHeaderAdapter? = null
    private var slotAdapter: CalendarColumnAdapter? = null
    private var dateHeaderRecycler: RecyclerView? = null
    private var timeHeaderRecycler: RecyclerView? = null
    private var slotRecycler: RecyclerView? = null
    private var slotFlipper: ViewFlipper? = null

    /**
     * Last horizontal offset of the date header list that was copied onto the slot grid; only the
     * difference is applied on each scroll.
     */
    private var scrollOffset = 0
    private var lastScrollOffset = 0
    private var columnCount = 2

    /**
     * Three cases. A null shop shows the loader if isShowLoading is true, otherwise the empty
     * view. A non-null shop shows the data child and recomputes the days limit. changeRsvDaysLimit
     * returns a pair: first is an error flag, second means the current date is out of range. An
     * out-of-range date triggers reloadCurrentDate instead of drawing. Example: a shop whose
     * reservation is null uses 30 days, then falls to the empty state because shopAvailabilities
     * is null.
     */
    fun showSlotData(shop: ReservationSlotQuery.Shop? = null, isShowLoading: Boolean = false) {
        if (shop == null) {
            if (isShowLoading) {
                setDisplayedState(0)
            } else {
                showEmptyState()
            }
        } else {
            setDisplayedState(1)
            viewModel.isPrevButtonLoading.set(true)
            viewModel.isLoading.set(false)
            val ra = shop.reservation
            val rsvDays = ra?.basicConfig?.reservationAdvanceDays ?: 30
            // re calculate rsv days
            val result = viewModel.changeRsvDaysLimit(rsvDays)
            val isError = result.first
            val isDateOut = result.second
            if (ra?.shopAvailabilities == null || isError) {
                showEmptyState()
            } else if (isDateOut) {
                viewModel.reloadCurrentDate()
            } else {
                val avaList = ra.shopAvailabilities?.slotAvailabilityFragment?.availabilities?.toList()
                avaList?.let { setDataToUI(it) }
                // Ga page view
                if (!viewModel.isPageViewEventAdded) {
                    viewModel.isPageViewEventAdded = true
                    viewModel.trackPageView(activity, "app_shop_rsv_available_slot")
                    viewModel.trackScreen("shopdetail", "shop_rsv_available_slot")
                }
            }
        }
    }

    /**
     * Indices are 0 loading, 1 data, 2 empty, as used by the callers; this does nothing once
     * slotFlipper has been nulled.
     */
    fun setDisplayedState(whichChild: Int) {
        slotFlipper?.displayedChild = whichChild
    }

    /**
     * The view model fills gaps in the list. The same filled list goes to both the date header and
     * the slot grid, so column i of each refers to the same day.
     */
    private fun setDataToUI(
        availabilities: List<SlotAvailability.Availability>,
    ) {
        AppLog.logMessage("TAG", "date length ${availabilities.size}")
        val data = viewModel.fillAvailabilityGaps(availabilities)
        if (data.isEmpty()) {
            showEmptyState()
            return
        }
        dateHeaderAdapter?.setList(data)
        slotAdapter?.setList(data)
        if (timeHeaderAdapter?.itemCount ?: 0 <= 0) {
            timeHeaderAdapter?.setList(viewModel.rsvTimeHeaderList)
        }
    }

    /**
     * Clears the previous-button loading flag set by showSlotData and onStepTimeSlotData before
     * showing child 2.
     */
    fun showEmptyState() {
        viewModel.isPrevButtonLoading.set(false)
        setDisplayedState(2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupViewModel runs here, before onViewCreated, because every later callback reads
        // viewModel.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_slot, container, false)
        setupViewModel()
        return dataBinding.root
    }

    /**
     * In reservation mode only the loading LiveData is replaced; slot data, adapters and views
     * stay in place for a return through the back stack. Otherwise it removes observers, swaps in
     * fresh LiveData instances, clears adapters and header lists, and drops view references. The
     * fresh instances mean observers on a recreated view do not receive the old value that
     * LiveData replays to new observers.
     */
    override fun onDestroyView() {
        if (viewModel.isFromReservation) {
            viewModel.slotLoadingLiveData = MutableLiveData()
        } else {
            viewModel.reservationSlotLiveData.removeObservers(this)
            viewModel.slotLoadingLiveData.removeObservers(this)
            viewModel.reservationSlotLiveData = MutableLiveData()
            viewModel.slotLoadingLiveData = MutableLiveData()
            viewModel.rsvTimeHeaderList = arrayListOf()
            viewModel.isPrevButtonLoading.set(false)
            timeHeaderAdapter?.clearItems()
            dateHeaderAdapter?.clearItems()
            slotAdapter?.refreshSlots()
            dateHeaderRecycler?.removeAllViews()
            timeHeaderRecycler?.removeAllViews()
            slotRecycler?.removeAllViews()
            slotFlipper?.removeAllViews()
            viewModel.hasPreviousSlots.set(false)
            timeHeaderAdapter = null
            dateHeaderAdapter = null
            slotAdapter = null
            dateHeaderRecycler = null
            timeHeaderRecycler = null
            slotRecycler = null
            slotFlipper = null
        }
        super.onDestroyView()
    }

    /**
     * Posting true reaches the slotLoadingLiveData observer, which shows the loader. The reload
     * then restarts at the failed stage: basic config if it was never fetched, otherwise slots for
     * the current mode.
     */
    override fun onRetryClicked() {
        viewModel.slotLoadingLiveData.postValue(true)
        if (viewModel.isBasicConfigDataFetched) {
            if (viewModel.isFromReservation) {
                viewModel.loadReservationSlotsWithHours()
            } else {
                viewModel.loadSalonSlots()
            }
        } else {
            viewModel.loadBasicConfig()
        }
    }

    override fun onUserDateSelection(userSelectedDate: ReservationSelectedDate) {
        // Reservation mode is the only mode that sets dateSelectionViewModel; after passing the
        // date on, this destination is popped.
        if (::dateSelectionViewModel.isInitialized) {
            dateSelectionViewModel.selectDate(userSelectedDate)
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs restoreFromBundle before isFromReservation is read here and in
        // setupDateSelectionViewModel.
        setupView()
        setupDateSelectionViewModel()
        setupMutableLiveData()
        if (viewModel.isFromReservation) {
            // When the step view model reports it cannot proceed, the fragment goes back without
            // loading anything.
            if (!dateSelectionViewModel.canProceed()) {
                dateSelectionViewModel.goBack()
            } else {
                setupBackStack()
            }
        } else viewModel.loadBasicConfig()
    }

    /**
     * getBackStackEntry throws when slotFragment is not on the back stack; the exception is logged
     * and nothing is loaded. Example: on first creation the flag is absent, so it is set to true
     * and config loads. On a return from the calendar the flag is true, so only a log line is
     * written and the retained view model data is reused.
     */
    private fun setupBackStack() {
        try {
            val navBackStackEntry: NavBackStackEntry = findNavController().getBackStackEntry(R.id.slotFragment)
            val handle = navBackStackEntry.savedStateHandle
            if (handle.get<Any?>(restoredKey) == true) {
                AppLog.logMessage("MyFragment", "Restored from back stack")
            } else {
                // Mark as restored
                handle[restoredKey] = true
                viewModel.loadBasicConfig()
            }
        } catch (e: java.lang.Exception) {
            AppLog.logException(e)
        }
    }

    /**
     * Salon-top mode hands the days limit and date tag to the activity's view model. Reservation
     * mode passes them as calendar arguments: selected_date, first_selection, is_from_reservation
     * and max_date. The chosen date comes back through onUserDateSelection or
     * CalendarDataShareViewModel.
     */
    override fun openDateSelectionPopup() {
        val dateTag = viewModel.getVisitDateToDateTag()
        if (!viewModel.isFromReservation) {
            navigationViewModel?.openDateSearch(viewModel.rsvDaysLimit.get(), dateTag)
        } else {
            val action =
                ReservationSlotDirections.openCalendarFragment()
            val args = Bundle()
            args.putSerializable("selected_date", dateTag)
            args.putBoolean("first_selection", true)
            args.putBoolean("is_from_reservation", true)
            args.putInt("max_date", viewModel.rsvDaysLimit.get())
            action.arguments.putAll(args)
            findNavController().navigateIfActionExists(action)
        }
    }

    override fun openReservationSteps(reservationData: ReservationInformation) {
        navigationViewModel?.startReservation(reservationData)
    }

    override fun openPhoneDialer(phoneNumber: String) {
        val title = getString(R.string.phone_confirmation_popup_title)
        val message = getString(R.string.label_confirm_call_action)
        val yesYesText = getString(R.string.label_call)
        // Dialing happens inside the callback's onReset, so the dialer opens only when the dialog
        // reports through that callback, not when the dialog is shown.
        val resultCallback: LifecycleCallbacks = object : LifecycleCallbacks() {
            override fun onReset() {
                super.onReset()
                UiHelper.dial(requireActivity(), phoneNumber)
            }
        }
        UiHelper.showMessageDialog(
            title,
            message,
            yesYesText,
            resultCallback,
            childFragmentManager
        )
    }

    /**
     * Both view models are activity-scoped, so selections are shared with the other reservation
     * steps. Staff and menu are passed to the slot view model before onViewCreated starts any
     * loading.
     */
    private fun setupDateSelectionViewModel() {
        if (viewModel.isFromReservation) {
            dateSelectionViewModel = ViewModelProvider(requireActivity()).get(
                ReservationStepViewModel::class.java
            )
            viewModel.setStaffAndMenu(dateSelectionViewModel.getSelectedStaff(), dateSelectionViewModel.getSelectedMenuList())
        } else {
            navigationViewModel = ViewModelProvider(requireActivity()).get(
                SalonTopViewModel::class.java
            )
        }
    }

    private fun setupView() {
        val screenWidth: Int = DeviceUtils.getScreenWindowWidth(
            requireActivity()
        )
        // Integer division, and slots are square. Example: a 1080 px wide screen gives 135 px for
        // both width and height; 1085 px also gives 135.
        viewModel.calendarSlotWidth = screenWidth / ITEMS_PER_SCREEN_WIDTH
        viewModel.calendarSlotHeight = viewModel.calendarSlotWidth
        // restore arguments
        arguments?.let {
            viewModel.restoreFromBundle(it)
        }
        // set navigator
        viewModel.navigator = this
        dataBinding.viewModel = viewModel
        setupViewCorner()
        setupDateHeaders()
        setupTimeHeaders()
        setupSlots()
        setupViewListeners()
    }

    private fun setupViewCorner() {
        val loadingViewLayoutParams = dataBinding.loadingView.layoutParams
        // The loading view is one column wide, matching a slot.
        loadingViewLayoutParams.width = viewModel.calendarSlotWidth
    }

    private fun setupViewModel() {
        // Injection must come before viewModelFactory is read on the next line.
        FragmentInjector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ReservationSlotViewModel::class.java]
        // Activity-scoped so the calendar screen can hand a selected date back through
        // userSelectedDate.
        calendarDataShareViewModel = ViewModelProvider(requireActivity())[CalendarDataShareViewModel::class.java]
    }

    private fun setupViewListeners() {
        dataBinding.stateView.nextWeekButton
            .setOnClickListener {
                // Clicks are ignored while a load is running or when there is no next week; true
                // requests the following week and false the previous week.
                if (viewModel.hasNextSlots.get() && !viewModel.isLoading.get()) {
                    viewModel.trackEvent("booking:select_datetime.next_week")
                    viewModel.loadMoreSlots(true)
                }
            }
        dataBinding.stateView.previousWeekButton
            .setOnClickListener {
                if (viewModel.hasPreviousSlots.get() && !viewModel.isLoading.get()) {
                    viewModel.trackEvent("booking:select_datetime.prev_week")
                    viewModel.loadMoreSlots(false)
                }
            }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSlots() {
        slotFlipper = dataBinding.viewFlipper
        slotAdapter = CalendarColumnAdapter(viewModel)
        slotAdapter?.setHasStableIds(true)
        dataBinding.firstList.apply {
            adapter = slotAdapter
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            isNestedScrollingEnabled = false
            val listener: RecyclerViewSwipeListener.OnSwipeListener = object : RecyclerViewSwipeListener.OnSwipeListener {
                override fun onSwipe(isLeftSwipe: Boolean) {
                    viewModel.loadMoreSlots(isLeftSwipe)
                }
            }
            val gestureDetector = GestureDetector(
                requireContext(),
                RecyclerViewSwipeListener(listener)
            )
            // Every event goes to the gesture detector and the parent is told not to intercept, so
            // horizontal swipes are not taken by a scrolling parent. Returning false leaves normal
            // RecyclerView touch handling in place.
            setOnTouchListener { view: View, motionEvent: MotionEvent ->
                gestureDetector.onTouchEvent(motionEvent)
                view.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
        }.also {
            slotRecycler = it
        }
    }

    companion object {
        /**
         * Builds the arguments bundle that setupView passes to restoreFromBundle, so these keys,
         * including their letter case, must match what that method reads.
         */
        fun newInstance(
            shopId: Int,
            shopGenre: Int,
            shopExId: String?,
            shopPhone: String?
        ): ReservationSlotFragment {
            val args = Bundle().apply {
                putInt("shopId", shopId)
                putInt("shopgenre", shopGenre)
                putString("shopExId", shopExId)
                putString("shopphone", shopPhone)
            }
            val fragment = ReservationSlotFragment()
            fragment.arguments = args
            return fragment
        }
        val TAG_RESERVATION_SLOT = ReservationSlotFragment::class.simpleName
        /**
         * Divisor for slot width in setupView; one screen width holds this many slot widths.
         */
        const val ITEMS_PER_SCREEN_WIDTH = 8
    }

    /**
     * When the date header scrolls horizontally, the change in offset is applied to the slot grid
     * so their columns stay aligned. Example: the offset goes from 0 to 135, so the grid scrolls
     * by 135 and lastScrollOffset becomes 135. The shown code does not copy grid scrolling back to
     * the header.
     */
    private fun setupDateHeaders() {
        dateHeaderAdapter = DateHeaderAdapter(viewModel, calendar)
        dateHeaderAdapter?.setHasStableIds(true)
        dataBinding.secondList.apply {
            adapter = dateHeaderAdapter
            setHasFixedSize(true)
            addOnItemTouchListener(touchListener)
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollOffset = recyclerView.computeHorizontalScrollOffset()
                    if (scrollOffset != lastScrollOffset) {
                        slotRecycler?.scrollBy(scrollOffset - lastScrollOffset, 0)
                        lastScrollOffset = scrollOffset
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }.also {
            dateHeaderRecycler = it
        }
    }

    /**
     * Its list is filled only once, by setDataToUI, from viewModel.rsvTimeHeaderList.
     */
    private fun setupTimeHeaders() {
        timeHeaderAdapter = TimeHeaderAdapter(viewModel)
        timeHeaderAdapter?.setHasStableIds(true)
        dataBinding.thirdList.apply {
            adapter = timeHeaderAdapter
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        }.also {
            timeHeaderRecycler = it
        }
    }

    private fun setupMutableLiveData() {
        // Observers are bound to the view lifecycle and end with the view. The response data is
        // cast to ReservationSlotQuery.Data; a null response becomes a null shop, which shows the
        // empty view.
        viewModel.reservationSlotLiveData.observe(viewLifecycleOwner) {
            val shopData: ReservationSlotQuery.Shop? =
                (it?.data as ReservationSlotQuery.Data?)?.shop
            showSlotData(shopData)
        }

        viewModel.reservationStepTimeSlotLiveData.observe(viewLifecycleOwner) {
            onStepTimeSlotData(it)
        }
        viewModel.slotLoadingLiveData.observe(viewLifecycleOwner) {
            // true shows the loader and false shows the empty view, because the shop is null.
            showSlotData(null, it)
        }
        viewModel.salonBusinessConfigLiveData.observe(viewLifecycleOwner) {
            calendarDataShareViewModel.setSalonBusinessHoursList(it)
        }
        calendarDataShareViewModel.userSelectedDate.observe(viewLifecycleOwner) {
            // The value is reset to an empty string before it is used, so a replay of the same
            // date to a new observer is skipped by the isNotEmpty check.
            if (it.isNotEmpty()) {
                calendarDataShareViewModel.setDate("")
                viewModel.onDateSelected(it)
            }
        }
    }

    /**
     * Used in reservation mode. The checks run in order and each early case returns before any
     * drawing. An unpublished salon triggers onStaffClick, a non-reservable shop triggers
     * onNextClick, and a resource reset shows an error after the free-reservation status has been
     * set. The days limit then follows the same error and out-of-range rules as showSlotData.
     */
    fun onStepTimeSlotData(data: ReservationStepTimeSlotData?) {
        if (data == null) {
            showEmptyState()
            return
        }
        if (data.isUnpublishedSalon) {
            dateSelectionViewModel.onStaffClick()
            return
        }
        if (!data.isShopReservable) {
            dateSelectionViewModel.onNextClick()
            return
        }
        dateSelectionViewModel.setFreeReservationStatus(data.isFreeReservation)
        if (data.isResourceReset) {
            dateSelectionViewModel.showResourceError()
            return
        }
        viewModel.isPrevButtonLoading.set(true)
        // re calculate rsv days
        val result = viewModel.changeRsvDaysLimit(data.reservationPeriod)
        val isError = result.first
        val isDateOut = result.second
        if (isError) {
            showEmptyState()
        } else {
            if (isDateOut) {
                viewModel.reloadCurrentDate()
            } else {
                setDisplayedState(1)
                setDataToUI(data.data)
            }
        }
        // Here the one-time flag clears the step selection instead of sending analytics events.
        if (!viewModel.isPageViewEventAdded) {
            viewModel.isPageViewEventAdded = true
            dateSelectionViewModel.clearSelection()
        }
    }
}
