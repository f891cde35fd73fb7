/*
 * Drives a salon's reservation slot grid, which is shown a few days at a time and reached either
 * from the salon top page or from inside the reservation flow (`isFromReservation`). The days
 * shown run from `rsvStartDate` to `rsvEndDate`, and can never start before `todayDate` or end
 * after `maxRsvDate`, which is `todayDate` plus `rsvDaysLimit`. Values read by `restoreFromBundle`
 * feed every later fetch. `loadBasicConfig` sets the limit and then calls `initializeSlots`, which
 * sets the first window and starts the loads. Paging, date picks and limit changes move the window
 * and the two paging flags, and then reload it. Results go out through LiveData, and clicks go to
 * the navigator cast to `ReservationNavigator`.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu

import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import jp.co.valvilio.beauty.android.domain.manager.tracking.CustomParams
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.SalonBusinessConfig
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationStepTimeSlotData
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag
import kotlinx.coroutines.flow.launchIn
import org.threeten.bp.LocalDate
import kotlinx.coroutines.flow.onEach

/**
 * The use case does all fetching, `homeManager` is read once for the flag passed to every fetch,
 * and `trackingManager` gets the click and page events.
 */
class ReservationSlotViewModel(
    private val getReservationSlotUseCase: ReservationSlotLoader,
    private val homeManager: BrowsingRepository,
    private val trackingManager: TrackingManager
) : BaseViewModel3() {
    private val logTag2 = "ReservationSlot"

    /**
     * A full window is seven days; `nextWeekIndex` is the offset from a window's first day to its
     * last, so day 0 to day 6.
     */
    private val displayDaysCount = 7L
    private val nextWeekIndex = 6L
    private val singleDay = 1L

    // Shared fields
    val shopId = ObservableInt(0)
    val salonPhoneNumber = ObservableField<String>()
    /**
     * Stays 30 until the config fetch replaces it; it fixes `maxRsvDate` and the range of the
     * whole-period fetches.
     */
    var rsvDaysLimit: ObservableInt = ObservableInt(30)
    var shopGenreId = 0
    private var rsvStartDate = ""
    private var rsvEndDate = ""
    private var selectedDate = ""
    /**
     * Read once at construction, so later changes to the preference do not reach this instance's
     * requests.
     */
    private val isLoggedIn = homeManager.isDevicePreferenceEnabled()
    /**
     * Both dates are fixed when the view model is made; `maxRsvDate` is recomputed in
     * `setupInitialDate` and `changeRsvDaysLimit`.
     */
    private val todayDate: LocalDate = LocalDate.now()
    private val currentDate = LocalDate.now()
    private var maxRsvDate = LocalDate.now()
    /**
     * Direction of the last window shift; `fillAvailabilityGaps` uses it to choose which side gets
     * placeholder days, and `setSelectedDate` resets it to forward.
     */
    private var isForward = true

    // Reservation
    var isFromReservation = false
    /**
     * Stays null unless the bundle holds a positive id.
     */
    private var staffId: Int? = null
    private var serviceIds = emptyList<Int>()
    private var staff: ReservationStaff? = null
    /**
     * Can hold any type, but only `ReservationSelectedMenu` entries are used, for the menu title
     * and the step fetch.
     */
    private var reservationMenu = emptyList<Any>()
    private var visitedDate: String? = null
    private var visitedTime: String? = null
    /**
     * Set true when loading starts and on in-progress outcomes of the config fetch, and set false
     * on its message outcome.
     */
    var slotLoadingLiveData = MutableLiveData<Boolean>()
    val isLoading = ObservableBoolean(false)

    // TimeSlot
    var calendarSlotHeight = 0
    var calendarSlotWidth = 0

    // Variables
    private var lastClickTime: Long = 0
    var isBasicConfigDataFetched = false
    var isPageViewEventAdded = false

    // Header
    var rsvTimeHeaderList = ArrayList<String>()

    // Date navigation
    val hasPreviousSlots = ObservableBoolean(false)
    val hasNextSlots = ObservableBoolean(true)
    val isPrevButtonLoading = ObservableBoolean(false)

    // SalonTop
    val shopExId = ObservableField("")

    // LiveData
    var reservationSlotLiveData = MutableLiveData<ApiResponse<*>>()
    var reservationStepTimeSlotLiveData = MutableLiveData<ReservationStepTimeSlotData>()
    private val _salonBusinessConfigLiveData = MutableLiveData<ArrayList<SalonBusinessConfig>>()
    val salonBusinessConfigLiveData: LiveData<ArrayList<SalonBusinessConfig>>
        get() = _salonBusinessConfigLiveData
    /**
     * Maps a date string to whether its slots can be clicked; dates missing from the map count as
     * unavailable.
     */
    private var availableDates: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Missing int and boolean keys fall back to 0 and false, and missing strings to null.
     * `serviceIds` keeps its empty default when the list is absent or null.
     */
    fun restoreFromBundle(bundle: Bundle) {
        shopId.set(bundle.getInt("shopId"))
        shopGenreId = bundle.getInt("shopgenre")
        shopExId.set(bundle.getString("shopExId"))
        salonPhoneNumber.set(bundle.getString("shopphone"))
        isFromReservation = bundle.getBoolean("isFromReservation")
        if (bundle.containsKey("staffId")) {
            val staffId = bundle.getInt("staffId")
            if (staffId > 0) {
                this.staffId = staffId
            }
        }

        if (bundle.containsKey("serviceIds")) {
            bundle.getIntegerArrayList("serviceIds")?.let {
                serviceIds = it
            }
        }
        if (bundle.containsKey("visitedDate")) {
            visitedDate = bundle.getString("visitedDate")
        }
        if (bundle.containsKey("visitedTime")) {
            visitedTime = bundle.getString("visitedTime")
        }
    }

    /**
     * With a limit of 30, the window is day 0 to day 6 and `maxRsvDate` is day 30. In the
     * reservation flow a stored visit date then re-anchors the window through `setSelectedDate`.
     */
    private fun setupInitialDate() {
        maxRsvDate = todayDate.plusDays(rsvDaysLimit.get().toLong())
        rsvStartDate = todayDate.toString()
        rsvEndDate = todayDate.plusDays(nextWeekIndex).toString()
        if (isFromReservation) {
            visitedDate?.let { setSelectedDate(it) }
        }
    }

    fun setStaffAndMenu(staff: ReservationStaff?, reservationMenu: List<Any>) {
        this.staff = staff
        this.reservationMenu = reservationMenu
    }

    /**
     * The value outcome must come first, because `initializeSlots` reads `rsvDaysLimit`. A null
     * config or period gives 30 days. Message outcomes end the loading state and in-progress
     * outcomes show it.
     */
    fun loadBasicConfig() {
        getReservationSlotUseCase.fetchTimeSlots(shopId.get(), isLoggedIn)
            .onEach {
                when (it) {
                    is Outcome.ValueOutcome<*> -> {
                        rsvDaysLimit.set((it.data as ReservationConfig?)?.reservationPeriod ?: 30)
                        isBasicConfigDataFetched = true
                        initializeSlots()
                    }
                    is Outcome.MessageOutcome<*> -> slotLoadingLiveData.postValue(false)
                    is Outcome.DataOutcome<*> -> slotLoadingLiveData.postValue(true)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * `setupInitialDate` must run before the loads, because they read the window bounds and the
     * limit it sets.
     */
    fun initializeSlots() {
        slotLoadingLiveData.postValue(true)
        setupInitialDate()
        if (isFromReservation) {
            loadReservationSlotsWithHours()
        } else {
            loadSalonSlots()
        }
        loadSalonBusinessConfig()
    }

    /**
     * Covers the whole bookable period from `currentDate` rather than the shown window; a message
     * outcome publishes null.
     */
    fun loadSalonBusinessConfig() {
        val fromDate = getReservationSlotUseCase.formatDate(currentDate)
        val toDate = getReservationSlotUseCase.formatDateAfterDays(currentDate, rsvDaysLimit.get())
        getReservationSlotUseCase
            .fetchSalonBusinessConfigs(
                shopId.get(),
                fromDate,
                toDate
            )
            .onEach {
                when (it) {
                    is Outcome.ValueOutcome<*> -> _salonBusinessConfigLiveData.value = it.data as ArrayList<SalonBusinessConfig>?
                    is Outcome.MessageOutcome<*> -> _salonBusinessConfigLiveData.value = null
                    is Outcome.DataOutcome<*> -> Unit
                }
            }.launchIn(viewModelScope)
    }

    /**
     * The first request covers the whole period and is used only to get the earliest and latest
     * business times for the headers; the step slots are fetched afterwards for the current
     * window.
     */
    fun loadReservationSlotsWithHours() {
        val fromDate = getReservationSlotUseCase.formatDate(currentDate)
        val toDate = getReservationSlotUseCase.formatDateAfterDays(currentDate, rsvDaysLimit.get())
        disposables.add(
            getReservationSlotUseCase.observeAvailableDates(
                shopId.get(), fromDate, toDate, isLoggedIn
            ).flatMap { businessHoursResponse ->
                val configData = businessHoursResponse.data as SalonTopBusinessHoursQuery.Data?
                val reservation = configData?.shop?.reservation
                val hours = reservation?.shopAvailabilities
                    ?.shopBusinessHoursFragment
                    ?.availabilityWindow

                // The slot fetch runs only once the hours exist, so the headers are built before
                // the grid data arrives.
                if (hours != null) {
                    if (rsvTimeHeaderList.isEmpty()) {
                        hours.earliestTime.toString().let { from ->
                            hours.latestTime.toString().let { to ->
                                addTimeHeaders(
                                    from, to
                                )
                            }
                        }
                    }
                    loadReservationStepTimeSlots()
                    Observable.just("")
                } else {
                    Observable.just(null)
                }
            }.subscribe({
                AppLog.logMessage(
                    SalonTopActivity.TAG_SALON_TOP_ACTIVITY,
                    "Data Response: $it"
                )
            }, {
                // On failure the step slots are still requested, so the grid can load even without
                // the time headers.
                loadReservationStepTimeSlots()
                AppLog.recordException2(it)
            })
        )
    }

    /**
     * Loads the salon-side slots for the current window only; both outcomes clear `isLoading`, and
     * a failure posts null straight to the LiveData without checking for observers.
     */
    fun loadReservationSlots() {
        disposables.add(
            getReservationSlotUseCase.observeBusinessDates(
                shopId.get(),
                rsvStartDate,
                rsvEndDate,
                isLoggedIn
            ).subscribe({
                isLoading.set(false)
                postSlotsResult(it)
                AppLog.logMessage(
                    SalonTopActivity.TAG_SALON_TOP_ACTIVITY,
                    "Status Code: ${it.data}"
                )
            }, {
                isLoading.set(false)
                reservationSlotLiveData.postValue(null)
                AppLog.recordException2(it)
            })
        )
    }

    /**
     * The filter carries the chosen menus, staff and visit date and time, so the fetched slots fit
     * the reservation being edited. In-progress outcomes set `isLoading`, and value or message
     * outcomes clear it; a message outcome also posts null.
     */
    fun loadReservationStepTimeSlots() {
        val params = LocationFilter.builder()
            .setMenuIds(serviceIds)
            .setStaffId(staffId)
            .setVisitDate(visitedDate)
            .setVisitTime(visitedTime)
            .build()
        getReservationSlotUseCase.fetchTimeSlotData(
            shopId.get(),
            rsvStartDate,
            rsvEndDate,
            params,
            isLoggedIn,
            staff,
            reservationMenu.filterIsInstance<ReservationSelectedMenu>()
        ).onEach {
            when (it) {
                is Outcome.ValueOutcome<*> -> {
                    reservationStepTimeSlotLiveData.postValue(it.data as ReservationStepTimeSlotData?)
                    isLoading.set(false)
                }
                is Outcome.MessageOutcome<*> -> {
                    reservationStepTimeSlotLiveData.postValue(null)
                    isLoading.set(false)
                }
                is Outcome.DataOutcome<*> -> isLoading.set(true)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * `isLoading` is set before the shift, so repeated taps are dropped until a load callback
     * clears it. Requests toward a direction whose flag is off are ignored.
     */
    fun loadMoreSlots(isForward: Boolean) {
        if (isLoading.get()) return
        if (isForward && !hasNextSlots.get()) return
        if (!isForward && !hasPreviousSlots.get()) return
        isLoading.set(true)
        shiftDateWindow(isForward)
        if (isFromReservation) {
            loadReservationStepTimeSlots()
        } else {
            loadReservationSlots()
        }
    }

    /**
     * Re-anchors the window on the chosen date before reloading, so the fetch uses the new bounds.
     */
    fun onDateSelected(selectedDate: String) {
        AppLog.logMessage(logTag2, "user selected date in rsv $selectedDate")
        setSelectedDate(selectedDate)
        isLoading.set(true)
        if (isFromReservation) {
            loadReservationStepTimeSlots()
        } else {
            loadReservationSlots()
        }
    }

    /**
     * Chains the whole-period hours fetch into the current-window business-dates fetch. When the
     * hours are missing, null is posted and an empty stream ends the chain, so the success handler
     * does not run.
     */
    fun loadSalonSlots() {
        disposables.add(
            getReservationSlotUseCase.observeAvailableDates(
                shopId.get(),
                getReservationSlotUseCase.formatDate(currentDate),
                getReservationSlotUseCase.formatDateAfterDays(currentDate, rsvDaysLimit.get()),
                isLoggedIn
            ).flatMap { businessHoursResponse ->
                val data = businessHoursResponse.data as SalonTopBusinessHoursQuery.Data?
                val hours = data?.shop?.reservation?.shopAvailabilities?.shopBusinessHoursFragment?.availabilityWindow
                if (hours != null) {
                    if (rsvTimeHeaderList.isEmpty()) {
                        hours.earliestTime.toString().let { from ->
                            hours.latestTime.toString().let { to ->
                                addTimeHeaders(
                                    from,
                                    to
                                )
                            }
                        }
                    }
                    getReservationSlotUseCase.observeBusinessDates(
                        shopId.get(),
                        rsvStartDate,
                        rsvEndDate,
                        isLoggedIn
                    )
                } else {
                    postSlotsResult(null)
                    Observable.empty<Nothing?>()
                }
            }.subscribe({
                postSlotsResult(it)
                AppLog.logMessage(
                    SalonTopActivity.TAG_SALON_TOP_ACTIVITY,
                    "Data Response: $it"
                )
            }, {
                reservationSlotLiveData.postValue(null)
                AppLog.recordException2(it)
            })
        )
    }

    /**
     * Needs an initialized window, because both bounds are parsed as ISO dates. It returns (window
     * starts beyond the new limit, window ends beyond it). With a window of day 14 to day 20:
     * days=10 gives (true, false) and keeps the old limit; days=17 sets the limit and gives
     * (false, true), and `hasNextSlots` is unchanged because day 17 is before day 20. The same
     * value as the current limit returns (false, false).
     */
    fun changeRsvDaysLimit(days: Int): Pair<Boolean, Boolean> {
        if (days == rsvDaysLimit.get()) return Pair(false, false)
        val now = LocalDate.parse(rsvStartDate)
        val then = LocalDate.parse(rsvEndDate)
        val currentDiff = now.toEpochDay() - currentDate.toEpochDay()
        val newDiff = then.toEpochDay() - currentDate.toEpochDay()
        val size = days.toLong()
        var isToday = false
        var isEndOfMonth = false
        if (currentDiff > size) {
            isToday = true
        } else {
            rsvDaysLimit.set(days)
            maxRsvDate = todayDate.plusDays(size)
            if (maxRsvDate.toEpochDay() - then.toEpochDay() == 0L) hasNextSlots.set(false)
            else if (maxRsvDate.isAfter(then)) hasNextSlots.set(true)
            if (newDiff > size) {
                isEndOfMonth = true
            }
        }
        return Pair(isToday, isEndOfMonth)
    }

    // Marks each shown date as selectable according to the day restriction of the chosen menu
    fun buildAvailableDates(availabilities: List<SlotAvailability.Availability>) {
        // The use case turns the selected menus into one restriction key. The map is cleared
        // first, so only dates from this list stay clickable. A null key allows every date, and
        // any key not handled below blocks every date.
        val menuTitle = getReservationSlotUseCase.buildMenuTitle(reservationMenu.filterIsInstance<ReservationSelectedMenu>())
        availableDates.clear()
        availabilities.forEach {
            val date = it.timeSlotAvailabilityFragment.date.toString()
            val dateCal = DateUtils.Checker.getCalendarFromStringDate(date)
            val available = when (menuTitle) {
                "weekday_only" ->
                    !DateUtils.Checker.isSunday(dateCal) && !DateUtils.Checker.isSaturday(dateCal)
                        && !DateUtils.Checker.isNationalHoliday(dateCal)
                "weekend_only" ->
                    DateUtils.Checker.isSunday(dateCal) || DateUtils.Checker.isSaturday(dateCal)
                "weekend_and_holiday" ->
                    DateUtils.Checker.isSunday(dateCal) || DateUtils.Checker.isSaturday(dateCal)
                        || DateUtils.Checker.isNationalHoliday(dateCal)
                null -> true
                else -> false
            }
            availableDates[date] = available
        }
    }

    fun isDateAvailable(date: String): Boolean = availableDates[date] ?: false

    /**
     * Only in the reservation flow, and only for an exact string match on both the stored visit
     * date and the stored visit time.
     */
    fun isSelectedSlot(date: String, time: String): Boolean {
        if (!isFromReservation) return false
        return visitedDate != null && visitedTime != null
            && visitedDate == date && visitedTime == time
    }

    fun onSlotClicked(
        status: AvailabilityStatus?,
        date: String,
        time: String,
        timeLabel: String,
        phoneNumber: String
    ) {
        // Dates missing from `availableDates`, placeholder days included, take no action.
        if (!isDateAvailable(date)) return
        when (status) {
            // Phone-only and line-accepting statuses open the dialer with the passed number;
            // statuses other than these and `AVAILABLE` are ignored.
            AvailabilityStatus.TEL, AvailabilityStatus.NOT_AVAILABLE_ACCEPT_LINE -> {
                openPhoneDialer3(phoneNumber)
            }
            AvailabilityStatus.AVAILABLE -> {
                AppLog.logMessage(
                    "onReservationSlotClicked",
                    "status: $status, date: $date, time: $time, timeLabel: $timeLabel"
                )
                // Nothing happens when `shopExId` is null. The reservation flow hands the chosen
                // slot back, and the salon top page opens the reservation steps with the slot
                // already filled in.
                shopExId.get()?.let {
                    if (isFromReservation) {
                        trackingManager.trackRatClick("booking:select_datetime.select_datetime")
                        (navigator as ReservationNavigator).onUserDateSelection(
                            ReservationSelectedDate(
                                date, time, timeLabel
                            )
                        )
                    } else {
                        trackingManager.trackRatClick("salon:available_slot.open.reservation_step.with_datetime")
                        (navigator as ReservationNavigator).openReservationSteps(
                            ReservationInformation(
                                shopExId = it,
                                genreId = shopGenreId,
                                slot = ReservationSelectedDate(
                                    date, time, timeLabel
                                )
                            )
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Tracked only inside the reservation flow; the popup opens in both cases.
     */
    fun openDatePopup() {
        if (isFromReservation) {
            trackEvent("booking:select_datetime.open.month_calendar")
        }
        (navigator as ReservationNavigator).openDateSelectionPopup()
    }

    /**
     * Null or empty numbers are ignored.
     */
    fun openPhoneDialer3(phone: String?) {
        phone?.let {
            it.takeIf {
                it.isNotEmpty()
            }?.let {
                (navigator as ReservationNavigator).openPhoneDialer(it)
            }
        }
    }

    fun onAvailableSlotClicked() {
        // Elapsed realtime keeps counting across wall-clock changes, so a second tap within 1000
        // ms is dropped; only the tracking event is guarded.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        trackingManager.trackRatClick("salon:salon_top.open.available_slot")
    }

    fun reloadCurrentDate() {
        // `setSelectedDate` recomputes the end from the start, so a shortened window such as day 0
        // to day 4 is reloaded as day 0 to day 6.
        onDateSelected(rsvStartDate)
    }

    /**
     * `dateStr` must be an ISO date. With `maxRsvDate` at day 30: a start at day 20 gives day 20
     * to day 26 with next pages on; day 24 gives day 24 to day 30, where the equality check turns
     * next off; day 27 gives day 27 to day 30. A start on today always allows next pages and no
     * previous ones.
     */
    fun setSelectedDate(dateStr: String) {
        isForward = true
        this.selectedDate = dateStr
        val startDate = LocalDate.parse(dateStr)
        rsvStartDate = startDate.toString()

        val remain = maxRsvDate.toEpochDay() - startDate.toEpochDay()
        var canShowNext = remain >= nextWeekIndex
        rsvEndDate = if (canShowNext) {
            startDate.plusDays(nextWeekIndex).toString()
        } else {
            startDate.plusDays(remain).toString()
        }

        if (maxRsvDate.toEpochDay() - LocalDate.parse(rsvEndDate).toEpochDay() == 0L) {
            canShowNext = false
        }
        if (startDate.isEqual(todayDate)) {
            hasPreviousSlots.set(false)
            hasNextSlots.set(true)
        } else {
            hasPreviousSlots.set(true)
            hasNextSlots.set(canShowNext)
        }
    }

    /**
     * Forward, the window starts the day after the old end. With max day 30, day 0 to day 6
     * becomes day 7 to day 13, and day 21 to day 27 becomes day 28 to day 30 with no next page.
     * Backward, the window ends the day before the old start. Day 8 to day 14 becomes day 1 to day
     * 7, and day 7 to day 13 becomes day 0 to day 6 with no previous page.
     */
    fun shiftDateWindow(isForward: Boolean) {
        val current = LocalDate.parse(
            rsvStartDate
        )
        val previous = LocalDate.parse(
            rsvEndDate
        )
        var next = true
        if (isForward) {
            val diff = maxRsvDate.toEpochDay() - previous.toEpochDay()
            AppLog.logMessage("TAG", "Days difference for next $diff")
            rsvStartDate = previous.plusDays(singleDay).toString()
            if (diff > displayDaysCount) {
                rsvEndDate = previous.plusDays(displayDaysCount).toString()
            } else {
                rsvEndDate = previous.plusDays(diff).toString()
                next = false
            }
        } else {
            val diff = current.toEpochDay() - todayDate.toEpochDay()
            AppLog.logMessage("TAG", "Days difference for prev $diff")
            rsvEndDate = current.minusDays(1).toString()
            if (diff > displayDaysCount) {
                rsvStartDate = current.minusDays(displayDaysCount).toString()
            } else {
                rsvStartDate = current.minusDays(diff).toString()
                next = false
            }
        }

        // Stored after the shift so that `fillAvailabilityGaps` pads the new window on the side it
        // moved toward.
        this.isForward = isForward

        updatePagingFlags(isForward, next)
    }

    /**
     * Moving one way always opens the opposite direction; `next` only decides whether the
     * direction just moved in can go further.
     */
    fun updatePagingFlags(isForward: Boolean, next: Boolean) {
        if (isForward) {
            hasPreviousSlots.set(true)
            hasNextSlots.set(next)
        } else {
            hasNextSlots.set(true)
            hasPreviousSlots.set(next)
        }
    }

    /**
     * Without active observers the stored value is cleared, so an observer that attaches later
     * gets null instead of this response. That branch uses setValue, which LiveData allows only on
     * the main thread.
     */
    fun postSlotsResult(response: ApiResponse<*>?) {
        if (reservationSlotLiveData.hasActiveObservers()) {
            reservationSlotLiveData.postValue(response)
        } else {
            reservationSlotLiveData.value = null
        }
    }

    /**
     * Not sent inside the reservation flow or without an activity; the genre id is mapped with
     * `GenreUtils` before sending.
     */
    fun trackPageView(activity: FragmentActivity?, pageName: String) {
        if (activity == null || isFromReservation) {
            return
        }
        trackingManager.trackScreenViewWithGenre(
            activity, pageName, GenreUtils.salonTopApiGenreIdToGAGenre(shopGenreId)
        )
    }

    fun trackEvent(eventName: String) {
        if (isFromReservation) {
            trackingManager.trackRatClick(eventName)
        }
    }

    /**
     * Sent in both flows; the salon parameters are copied into a new `HashMap` for the call.
     */
    fun trackScreen(siteSection: String, pageName: String) {
        val params = CustomParams.salonRelatedInfoCp(shopExId.get(), shopGenreId)
        trackingManager.trackRatPageView(siteSection, pageName, shopGenreId, HashMap<String, Any?>(params))
    }

    /**
     * Times are read as "HH:mm" split on ":", with only the hour parsed as a number. Null or empty
     * bounds default to 09:00 and 23:30. Labels are appended every half hour: 09:30 to 11:00 gives
     * 09:30, 10:00, 10:30, 11:00. A start on :30 skips that hour's :00, and an end on :00 skips
     * that hour's :30. Other minute values get both labels.
     */
    fun addTimeHeaders(fromTime: String?, toTime: String?) {
        val from = if (fromTime.isNullOrEmpty()) null else fromTime
        var fromHour = 9
        var fromMinute = "00"

        if (from != null) {
            fromHour = from.split(":")[0].toInt()
            fromMinute = from.split(":")[1]
        }

        val to = if (toTime.isNullOrEmpty()) null else toTime
        var toHour = 23
        var toMinute = "30"

        if (to != null) {
            toHour = to.split(":")[0].toInt()
            toMinute = to.split(":")[1]
        }

        val minutes = arrayListOf("00", "30")

        for (i in fromHour..toHour) {
            // The pad length simplifies to 2, so 9 becomes "09".
            val hour = i.toString().padStart(
                2 - i.toString().length + i.toString().length, '0'
            )
            for (j in 0..1) {
                val timeString = StringBuilder("$hour:")
                when {
                    i == fromHour && fromMinute == "30" -> {
                        timeString.append("30")
                        rsvTimeHeaderList.add(timeString.toString())
                        break
                    }
                    i == toHour && toMinute == "00" -> {
                        timeString.append("00")
                        rsvTimeHeaderList.add(timeString.toString())
                        break
                    }
                    else -> {
                        timeString.append(minutes[j])
                        rsvTimeHeaderList.add(timeString.toString())
                    }
                }
            }
        }
    }

    // Pads the list with unavailable days so that a full window of days is shown
    fun fillAvailabilityGaps(availabilities: List<SlotAvailability.Availability>): List<SlotAvailability.Availability> {
        // An empty list comes back unchanged, and `availableDates` keeps whatever the previous
        // call left in it.
        if (availabilities.isEmpty()) return availabilities

        val result = ArrayList<SlotAvailability.Availability>()
        val diff = displayDaysCount - availabilities.size

        result.addAll(availabilities)

        // Built before padding, so placeholder dates stay out of the map and `isDateAvailable`
        // rejects them.
        buildAvailableDates(result)

        // Three days from day 28 to day 30 moving forward get day 31 to day 34 appended. Backward
        // padding inserts each earlier day at index 0, so five days keep date order with two
        // earlier days in front.
        if (diff > 0) {
            val startDate = LocalDate.parse(
                if (isForward) {
                    availabilities.last().timeSlotAvailabilityFragment.date.toString()
                } else {
                    availabilities.first().timeSlotAvailabilityFragment.date.toString()
                }
            )

            for (i in 0 until diff) {
                val newDate =
                    if (isForward) startDate.plusDays((singleDay + i))
                    else startDate.minusDays((singleDay + i))

                // Placeholders have the `NOT_AVAILABLE` status and no slots.
                val fixedAvailability = SlotAvailability.Availability(
                    "",
                    JsonValue(
                        "",
                        newDate.toString(),
                        AvailabilityStatus.NOT_AVAILABLE,
                        emptyList()
                    )
                )

                if (isForward)
                    result.add(fixedAvailability)
                else
                    result.add(0, fixedAvailability)
            }
        }

        return result
    }

    /**
     * Converts the date last stored by `setSelectedDate`, so it needs that method to have run
     * first.
     */
    fun getVisitDateToDateTag(): DateTag {
        val dateTag = DateTag()
        dateTag.setDate(
            DateUtils.Checker.convertStringDateToCalendar(selectedDate).time
        )
        return dateTag
    }
}
