package unnamed

import io.reactivex.Observable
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

    fun buildMenuTitle(reservationMenu: List<ReservationSelectedMenu>): String {
        return getReservationErrorUseCase.run {
            collectUserTargets(reservationMenu).let { resolveUserTargetLabel(it) }
        }
    }

    fun fetchTimeSlotData(
        shopId: Int,
        startDate: String,
        endDate: String,
        resourceUserInput: OStreamWriter,
        hasCurrentDateStockData: Boolean,
        staffData: ReservationStaff?,
        selectedMenuList: List<ReservationSelectedMenu>
    ): DataCollector<Outcome<Any?>> {
        return flowOn(flowFrom {
            // The flow always emits DataOutcome first, then exactly one ValueOutcome or
            // MessageOutcome.
            emit(Outcome.DataOutcome())

            try {
                val apiResponse = repository.fetchItems(
                    shopId,
                    startDate,
                    endDate,
                    resourceUserInput,
                    hasCurrentDateStockData
                )
                val model = buildTimeSlotDataResult(
                    apiResponse,
                    staffData,
                    selectedMenuList,
                    resourceUserInput
                )
                emit(Outcome.ValueOutcome(model))
            } catch (e: Exception) {
                // The failure is emitted before it is logged, so collectors get the message even
                // if logging throws. A null exception message gets the generic text.
                emit(Outcome.MessageOutcome(e.message ?: "API Error Occurred"))
                AppLog.recordException2(e)
            }
        }, AppDispatchers.IO)
    }

    fun fetchTimeSlots(
        shopId: Int,
        hasCurrentDateStockData: Boolean,
    ): DataCollector<Outcome<Any?>> {
        return flowOn(flowFrom {
            emit(Outcome.DataOutcome())

            try {
                val apiResponse = repository.fetchFavoriteCount(
                    shopId,
                    hasCurrentDateStockData,
                )
                val model = parseMenuDuration(apiResponse)
                emit(Outcome.ValueOutcome(model))
            } catch (e: Exception) {
                emit(Outcome.MessageOutcome(e.message ?: "API Error Occurred"))
                AppLog.recordException2(e)
            }
        }, dispatcherProvider.dispatcher())
    }

    fun observeAvailableDates(
        shopId: Int,
        startDate: String,
        endDate: String,
        hasCurrentDateStockData: Boolean,
    ): Observable<*> {
        return repository.observeShops(
            shopId,
            startDate,
            endDate,
            hasCurrentDateStockData,
        )
    }

    fun formatDate(currentDate: Instants): String {
        return currentDate.toString()
    }

    fun formatDateAfterDays(currentDate: Instants, days: Int): String {
        return currentDate.plusDays(days.toLong()).toString()
    }


    fun observeBusinessDates(
        shopId: Int,
        startDate: String,
        endDate: String,
        hasCurrentDateStockData: Boolean
    ): Observable<*> {
        return repository.observeItems(
            shopId, startDate, endDate, hasCurrentDateStockData
        )
    }

    fun fetchSalonBusinessConfigs(
        shopId: Int,
        startDate: String,
        endDate: String
    ): DataCollector<Outcome<Any?>> {
        return flowOn(flowFrom {
            emit(Outcome.DataOutcome())

            try {
                val response = repository.fetchShopDetail(
                    startDate, endDate, shopId.toString()
                )
                // A successful call with an empty body reports the HTTP status message instead of
                // a value.
                response.body()?.let {
                    val resultModel = toSalonBusinessConfigList(it)
                    emit(Outcome.ValueOutcome(resultModel))
                } ?: emit(Outcome.MessageOutcome(response.message()))
            } catch (e: Exception) {
                emit(Outcome.MessageOutcome(e.message ?: "API Error Occurred"))
                AppLog.recordException2(e)
            }
        }, dispatcherProvider.dispatcher())
    }

    private fun buildTimeSlotDataResult(
        apiResult: ApiResponse<ReservationStepTimeSlotQuery.Data>,
        staffData: ReservationStaff?,
        selectedMenus: List<ReservationSelectedMenu>,
        condition: OStreamWriter,
    ): ReservationStepTimeSlotData {
        // Without shop data the time slots count as a fetch error.
        val shopData = apiResult.data?.shop ?: return ReservationStepTimeSlotData(
            isAvailableTimeSlot = false,
            isFetchTimeSlotError = true
        )
        val availabilities = mutableListOf<SlotAvailability.Availability>()
        // Null entries are dropped, and the kept entries stay in response order.
        shopData.reservation?.resource?.availabilities?.forEach { availability ->
            availability?.let {
                val fragment = it.timeSlotAvailabilityFragment
                val result = JsonValue(
                    it.typename,
                    fragment.date,
                    fragment.name,
                    fragment.timeSlots,
                )
                availabilities.add(SlotAvailability.Availability("", result))
            }
        }
        val resource = shopData.reservation?.resource
        // Flags combine with short-circuit OR, so later checks run only while nothing has changed
        // yet. A missing staff selection counts as unchanged.
        val hasChange = getReservationErrorUseCase.hasUnavailableStatus(resource?.resourceCheckResult)
            || staffData?.let {
            isStaffAvailable(it, resource?.staffInfo?.staffs)
        } ?: false
            || hasMenuChanged(resource?.menuInfo, selectedMenus)

        // The slot check runs only when the condition carries a date. Without one, only the
        // resource, staff and menu checks decide the result.
        val lastHasChange = hasChange || condition.date?.let {
            val currentDate = it.toString()
            val time = condition.time.toString()
            hasUnavailableTimeSlot(resource?.availabilities, currentDate, time)
        } ?: false
        // A missing basic config counts as a free reservation.
        val isFreeReservation = shopData.reservation?.basicConfig?.isFreeReservation ?: true
        val isStaffChanged = getReservationErrorUseCase.canReserveWithStaff(
            lastHasChange,
            isFreeReservation,
            resource?.resourceCheckResult
        )

        // Falls back to 30 days when the config or its value is absent.
        val reservationMaxPeriodDay = shopData.reservation?.basicConfig?.reservationAdvanceDays ?: 30
        return ReservationStepTimeSlotData(
            isAvailableTimeSlot = resource?.isReservable ?: false,
            isFetchTimeSlotError = false,
            hasChangedTimeSlot = lastHasChange,
            isCanReserveWithStaffChanges = isStaffChanged,
            daysReservedInAdvance = reservationMaxPeriodDay,
            availabilities
        )
    }

    private fun isStaffAvailable(
        staff: ReservationStaff,
        staffsData: List<ReservationStepTimeSlotQuery.Staff2>?
    ): Boolean {
        if (staffsData == null) {
            return false
        }

        // Returns the isStaffChanged result for the staff with the same id. A null list or no
        // matching id gives false.
        return staffsData.find { it.id == staff.id }?.let {
            (getReservationErrorUseCase.isStaffChanged(it.lastModifyDate, it.selectionFee, staff))
        } ?: false
    }

    // True once any selected menu's last modify date differs from the shop's current menu data.
    private fun hasMenuChanged(
        menuInfoData: ReservationStepTimeSlotQuery.MenuInfo?,
        selectedMenus: List<ReservationSelectedMenu>
    ): Boolean {
        // associateBy keeps the last entry for a repeated id. Each menu type gets its own map
        // because the item id sits on a different field.
        val dealMenuList = menuInfoData?.dealMenuList?.associateBy { it.salonDealMenuItem.itemId }
        val specialMenuList =
            menuInfoData?.specialMenuList?.associateBy { it.salonSpecialMenuItem.id }
        val setMenuList = menuInfoData?.setMenuList?.associateBy { it?.salonNormalMenuItem?.id }
        val menuList =
            menuInfoData?.normalMenuList?.flatMap { it?.menus ?: emptyList() }
                ?.associateBy { it?.salonNormalMenuItem?.id }
        var menuChanged = false
        // Each menu is looked up in the deal, special, set and normal maps in that order. The loop
        // stops at the first date mismatch, so menuChanged is always false at the start of each
        // pass. A menu found in no map leaves it false. An empty selection returns false.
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

    private fun toSalonBusinessConfigList(itemList: SalonBusinessConfigDto): ArrayList<SalonBusinessConfig>? {
        val result: ArrayList<SalonBusinessConfig> = ArrayList()

        itemList.forEach {
            // Null entries are not skipped. They become configs with null dayOff and targetDate,
            // so the result has one entry per DTO item and is never null.
            result.add(SalonBusinessConfig(it?.dayOff, it?.targetDate))
        }
        return result
    }

    // True when the slot at the given date and time is missing or not available.
    private fun hasUnavailableTimeSlot(
        availabilities: List<ReservationStepTimeSlotQuery.Availability?>?,
        date: String,
        time: String
    ): Boolean {
        availabilities?.forEach {
            val availability = it?.timeSlotAvailabilityFragment
            if (availability != null) {
                if (availability.date == date) {
                    // A date entry without the requested time counts as unavailable, since
                    // firstOrNull gives null. A date not present at all gives false. With several
                    // entries for the same date, any failing one returns true.
                    val times = availability.timeSlots.filter { it.time == time }
                    if (times.firstOrNull()?.status != AvailabilityStatus.AVAILABLE) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun parseMenuDuration(data: ApiResponse<SalonBasicConfigurationQuery.Data>): ReservationConfig {
        val response = data.data
        if (response != null) {
            response.shop?.reservation?.basicConfig?.let {
                return ReservationConfig(
                    it.reservationAdvanceDays ?: 30,
                )
            }
        }
        // Reached when the data, shop, reservation or basic config is missing. That gives the same
        // 30-day default as a null reservationAdvanceDays.
        return ReservationConfig(30)
    }

}
