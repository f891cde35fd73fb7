/*
 * Loads a shop's reservation data and turns it into models for the reservation screens. Each Flow
 * method emits a DataOutcome first, then either a ValueOutcome with the mapped model or a
 * MessageOutcome if the call throws, and it runs its work on an IO dispatcher. The two Observable
 * methods pass the repository stream through, casting each item to ApiResponse. The time-slot path
 * builds ReservationStepTimeSlotData and decides whether the user's chosen staff, menus or visit
 * time must be reset. It does this by combining ShopReservationChecker results with local staff,
 * menu and slot checks.
 */
package unnamed

import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.threeten.bp.LocalDate
import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.SalonBusinessConfig
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationStepTimeSlotData
import jp.co.valvilio.beauty.android.io.dto.SalonBusinessConfigDto

class ReservationSlotLoader(
    private val repository: SearchApi,
    private val dispatcherProvider: DispatcherProvider,
    private val getReservationErrorUseCase: ShopReservationChecker
) {

    /**
     * Collects user targets from the selected menus and has the checker turn them into a label,
     * which may be null.
     */
    fun buildMenuTitle(reservationMenu: List<ReservationSelectedMenu>): String? {
        return getReservationErrorUseCase.run {
            collectUserTargets(reservationMenu).let { resolveUserTargetLabel(it) }
        }
    }

    fun fetchTimeSlotData(
        shopId: Int,
        startDate: String,
        endDate: String,
        resourceUserInput: LocationFilter,
        hasCurrentDateStockData: Boolean,
        staffData: ReservationStaff?,
        selectedMenuList: List<ReservationSelectedMenu>
    ): Flow<Outcome<*>> {
        // The flow is cold, so each collection runs the request again. Unlike the other flows, it
        // is moved onto Dispatchers.IO directly rather than through dispatcherProvider.
        return flow {
            // This is emitted before the request starts, so collectors always see it before any
            // result or message.
            emit(Outcome.DataOutcome())

            val model = try {
                val apiResponse = repository.fetchItems(
                    shopId,
                    startDate,
                    endDate,
                    resourceUserInput,
                    hasCurrentDateStockData
                )
                // The cast is unchecked. If the response has another type and mapping fails, the
                // ClassCastException is caught below and reported as a message like any API
                // failure.
                buildTimeSlotDataResult(
                    apiResponse as ApiResponse<ReservationStepTimeSlotQuery.Data>,
                    staffData,
                    selectedMenuList,
                    resourceUserInput
                )
            } catch (e: Exception) {
                // If the exception has no message, the fixed fallback text is used instead.
                emit(Outcome.MessageOutcome(e.message ?: "API Error Occurred"))
                AppLog.recordException2(e)
                // Ends the flow builder so that no ValueOutcome follows the error message.
                return@flow
            }
            emit(Outcome.ValueOutcome(model))
        }.flowOn(Dispatchers.IO)
    }

    fun fetchTimeSlots(
        shopId: Int,
        hasCurrentDateStockData: Boolean,
    ): Flow<Outcome<*>> {
        return flow {
            emit(Outcome.DataOutcome())

            val model = try {
                val apiResponse = repository.fetchFavoriteCount(
                    shopId,
                    hasCurrentDateStockData,
                )
                // Only the advance-days setting is taken from the response.
                parseMenuDuration(apiResponse as ApiResponse<SalonBasicConfigurationQuery.Basic>)
            } catch (e: Exception) {
                emit(Outcome.MessageOutcome(e.message ?: "API Error Occurred"))
                AppLog.recordException2(e)
                return@flow
            }
            emit(Outcome.ValueOutcome(model))
        }.flowOn(dispatcherProvider.io())
    }

    fun observeAvailableDates(
        shopId: Int,
        startDate: String,
        endDate: String,
        hasCurrentDateStockData: Boolean,
    ): Observable<ApiResponse<*>> {
        // Each emitted item is cast to ApiResponse. An item of another type fails inside map and
        // reaches subscribers as onError.
        return (repository.observeShops(
            shopId,
            startDate,
            endDate,
            hasCurrentDateStockData,
        ) as Observable<Any>).map { it as ApiResponse<*> }
    }

    fun formatDate(currentDate: LocalDate): String {
        // LocalDate.toString gives the ISO year-month-day form, which the fetch methods take as
        // their date strings.
        return currentDate.toString()
    }

    fun formatDateAfterDays(currentDate: LocalDate, days: Int): String {
        // plusDays rolls over month and year ends, and a negative count moves the date back.
        return currentDate.plusDays(days.toLong()).toString()
    }


    fun observeBusinessDates(
        shopId: Int,
        startDate: String,
        endDate: String,
        hasCurrentDateStockData: Boolean
    ): Observable<ApiResponse<*>> {
        return (repository.observeItems(
            shopId, startDate, endDate, hasCurrentDateStockData
        ) as Observable<Any>).map { it as ApiResponse<*> }
    }

    fun fetchSalonBusinessConfigs(
        shopId: Int,
        startDate: String,
        endDate: String
    ): Flow<Outcome<*>> {
        return flow {
            emit(Outcome.DataOutcome())

            // A missing body does not throw. It yields a MessageOutcome carrying the HTTP status
            // message, so this flow can report failure without reaching the catch block.
            val outcome: Outcome<ArrayList<SalonBusinessConfig>?> = try {
                val response = repository.fetchShopDetail(
                    startDate, endDate, shopId.toString()
                )
                (response as retrofit2.Response<SalonBusinessConfigDto>).body()?.let {
                    val resultModel = toSalonBusinessConfigList(it)
                    Outcome.ValueOutcome(resultModel)
                } ?: Outcome.MessageOutcome((response as retrofit2.Response<*>).message())
            } catch (e: Exception) {
                emit(Outcome.MessageOutcome(e.message ?: "API Error Occurred"))
                AppLog.recordException2(e)
                return@flow
            }
            emit(outcome)
        }.flowOn(dispatcherProvider.io())
    }

    /**
     * Maps the time-slot query into screen data and sets isResourceReset when any part of the
     * user's current choice no longer holds.
     */
    private fun buildTimeSlotDataResult(
        apiResult: ApiResponse<ReservationStepTimeSlotQuery.Data>,
        staffData: ReservationStaff?,
        selectedMenus: List<ReservationSelectedMenu>,
        condition: LocationFilter,
    ): ReservationStepTimeSlotData {
        // Without shop data the time slots count as a fetch error.
        val shopData = apiResult.data?.shop ?: return ReservationStepTimeSlotData(
            isShopReservable = false,
            isUnpublishedSalon = true
        )
        // Null entries are skipped. Every kept entry is wrapped with an empty-string key around
        // its type name, date, status and slots.
        val availabilities = mutableListOf<SlotAvailability.Availability>()
        (shopData.reservation?.resource?.availabilities as List<ReservationStepTimeSlotQuery.Availability?>?)?.forEach { availability ->
            availability?.let {
                val fragment = it.timeSlotAvailabilityFragment
                val result = JsonValue(
                    it.__typename,
                    fragment.date,
                    fragment.status,
                    fragment.timeSlots,
                )
                availabilities.add(SlotAvailability.Availability("", result))
            }
        }
        val resource = shopData.reservation?.resource
        // The checks run left to right and stop at the first true one. In order they are: the
        // checker's resource status, then the staff check (false when no staff is chosen), then
        // the menu check. Elvis binds tighter than ||, so only the staff check defaults to false.
        val hasChange = getReservationErrorUseCase.hasUnavailableStatus(resource?.resourceCheckResult as List<ResourceCheckResult?>?)
            || staffData?.let {
            isStaffAvailable(it, resource?.staffInfo?.staffs as List<ReservationStepTimeSlotQuery.Staff2>?)
        } ?: false
            || hasMenuChanged(resource?.menuInfo, selectedMenus)

        // The visit time is checked only when a visit date is set. The time is compared in its
        // string form against each slot's time on that date.
        val lastHasChange = hasChange || condition.visitDate.getOrNull()?.let {
            val currentDate = it.toString()
            val time = condition.visitTime.getOrNull().toString()
            hasUnavailableTimeSlot(resource?.availabilities as List<ReservationStepTimeSlotQuery.Availability?>?, currentDate, time)
        } ?: false
        // Defaults to true when the shop sends no basic config.
        val isFreeReservation = shopData.reservation?.basicConfig?.isFreeReservation ?: true
        // The result is kept as isStaffChanged and is stored in the isFreeReservation field of the
        // returned data.
        val isStaffChanged = getReservationErrorUseCase.canReserveWithStaff(
            lastHasChange,
            isFreeReservation,
            resource?.resourceCheckResult as List<ResourceCheckResult?>?
        )

        // Defaults to 30 days when the shop does not give a value.
        val reservationMaxPeriodDay = shopData.reservation?.basicConfig?.reservationAdvanceDays ?: 30
        // isShopReservable is false when the resource block is missing.
        return ReservationStepTimeSlotData(
            isShopReservable = resource?.isReservable ?: false,
            isUnpublishedSalon = false,
            isResourceReset = lastHasChange,
            isFreeReservation = isStaffChanged,
            reservationPeriod = reservationMaxPeriodDay,
            data = availabilities
        )
    }

    /**
     * Returns false when no staff list is sent or the chosen staff's id is absent from it.
     * Otherwise it returns what the checker's isStaffChanged says about that staff's modify date
     * and selection fee.
     */
    private fun isStaffAvailable(
        staff: ReservationStaff,
        staffsData: List<ReservationStepTimeSlotQuery.Staff2>?
    ): Boolean {
        if (staffsData == null) {
            return false
        }

        return staffsData.find { it.id == staff.id }?.let {
            (getReservationErrorUseCase.isStaffChanged(it.lastModifyDate, it.selectionFee, staff))
        } ?: false
    }

    // True once any selected menu's last modify date differs from the shop's current menu data.
    private fun hasMenuChanged(
        menuInfoData: ReservationStepTimeSlotQuery.MenuInfo?,
        selectedMenus: List<ReservationSelectedMenu>
    ): Boolean {
        // Each menu type is indexed by id for lookup. With duplicate ids, associateBy keeps the
        // last entry.
        val dealMenuList = (menuInfoData?.dealMenuList as List<ReservationStepTimeSlotQuery.DealMenuList>?)?.associateBy { it.salonDealMenuItem.itemId }
        val specialMenuList =
            (menuInfoData?.specialMenuList as List<ReservationStepTimeSlotQuery.SpecialMenuList>?)?.associateBy { it.salonSpecialMenuItem.id }
        // Null entries and items without an id share the null key.
        val setMenuList = (menuInfoData?.setMenuList as List<ReservationStepTimeSlotQuery.SetMenuList?>?)?.associateBy { it?.salonNormalMenuItem?.id }
        val menuList =
            (menuInfoData?.normalMenuList as List<ReservationStepTimeSlotQuery.NormalMenuList?>?)?.flatMap { it?.menus as List<ReservationStepTimeSlotQuery.NormalMenu?>? ?: emptyList() }
                ?.associateBy { it?.salonNormalMenuItem?.id }
        var menuChanged = false
        // Each selected menu is looked up as a deal, special, set and then normal menu. A later
        // match can overwrite menuChanged only while it is still false, because every true value
        // breaks out at once. A menu found in no list leaves the result unchanged.
        for (menu in selectedMenus) {
            dealMenuList?.get(menu.menuId)?.salonDealMenuItem?.run {
                menuChanged = lastModifyDate != menu.lastModifyDate
            }
            if (menuChanged) {
                break
            }
            specialMenuList?.get(menu.menuId)?.salonSpecialMenuItem?.run {
                menuChanged = lastModifyDate != menu.lastModifyDate
            }
            if (menuChanged) {
                break
            }
            setMenuList?.get(menu.menuId)?.salonNormalMenuItem?.run {
                menuChanged = lastModifyDate != menu.lastModifyDate
            }
            if (menuChanged) {
                break
            }
            menuList?.get(menu.menuId)?.salonNormalMenuItem?.run {
                menuChanged = lastModifyDate != menu.lastModifyDate
            }
            if (menuChanged) {
                break
            }
        }
        return menuChanged
    }

    /**
     * A null DTO entry still adds a SalonBusinessConfig with null fields. The list returned is
     * never null, only empty when the DTO has no entries.
     */
    private fun toSalonBusinessConfigList(itemList: SalonBusinessConfigDto): ArrayList<SalonBusinessConfig>? {
        val result: ArrayList<SalonBusinessConfig> = ArrayList()

        itemList.forEach {
            result.add(SalonBusinessConfig(it?.isDayOff, it?.targetDate))
        }
        return result
    }

    // True when the slot at the given date and time is missing or not available.
    private fun hasUnavailableTimeSlot(
        availabilities: List<ReservationStepTimeSlotQuery.Availability?>?,
        date: String,
        time: String
    ): Boolean {
        // Entries for other dates are ignored, and a null list yields false. For example, if the
        // matching date has only a 10:00 AVAILABLE slot and 11:00 is asked for, the filter is
        // empty, firstOrNull gives null, and the method returns true.
        availabilities?.forEach {
            val availability = it?.timeSlotAvailabilityFragment
            if (availability != null) {
                if (availability.date == date) {
                    val times = (availability.timeSlots ?: emptyList()).filter { it.time == time }
                    if (times.firstOrNull()?.status != AvailabilityStatus.AVAILABLE) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Falls back to 30 advance days when the data, shop, reservation, basic config or the value
     * itself is missing.
     */
    private fun parseMenuDuration(data: ApiResponse<SalonBasicConfigurationQuery.Basic>): ReservationConfig {
        val response = data.data
        if (response != null) {
            response.shop?.reservation?.basicConfig?.let {
                return ReservationConfig(
                    it.reservationAdvanceDays ?: 30,
                )
            }
        }
        return ReservationConfig(30)
    }

}
