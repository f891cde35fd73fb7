/*
 * Builds a ReservationTop for one shop and a ReservationHistory from a user's latest reservation,
 * turning query results into domain objects. Each public function returns a cold flow that first
 * emits an empty DataOutcome and then either a MessageOutcome with error text or a ValueOutcome
 * with the built object, running upstream on the IO dispatcher. loadReservationHistory keeps past
 * menus and staff only if they still match the shop's current data. Callers can pass that history
 * to loadReservationTop, which restores those selections unless the shop reports an unavailable
 * resource.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.MemberInformation
import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.ReservationTop
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationHistory
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationHistoryMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ReservationHistoryMenu2.MenuCategory
import unnamed.ReservationSearchWithFilterQuery.Data
import unnamed.ReservationTopQuery.Data as ReservationData
import unnamed.ReservationTopQuery.OptionPlan as Staff3
import unnamed.ReservationTopQuery.Reservation as ReservationInfo
import unnamed.ReservationTopQuery.Staff as Staff2

/**
 * Holds no mutable state of its own; every call reads fresh data through the injected repository,
 * image URL provider, member info source and reservation checker.
 */
class ReservationTopUseCase(
    private val repository: AsyncRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val getImagesUseCase: ImageUrlProvider,
    private val getMemberInfoUseCase: MemberInfoRepository,
    private val getReservationErrorUseCase: ShopReservationChecker
) {
    /**
     * The returned flow does nothing until collected, and each collection sends both requests
     * again.
     */
    fun loadReservationTop(
        shopId: Int,
        isMen: Boolean,
        resource: LocationFilter,
        reservationHistory: ReservationHistory?
    ) = flow {
        // Emitted before either request starts, so a collector receives an outcome while the calls
        // are still pending.
        emit(Outcome.DataOutcome<ReservationTop?>())
        val reservationTop = try {
            coroutineScope {
                // The shop query and the member lookup run concurrently inside coroutineScope; if
                // either throws, the scope cancels the other and rethrows, so the catch below sees
                // one exception.
                val itemsDeferred = async { repository.refresh(shopId, isMen, resource) }
                val memberInfoDeferred = async { getMemberInfoUseCase.fetchMemberInformation() }
                // Awaiting the shop data before the member info only orders the results; both
                // requests are already in flight.
                val apiResponse = itemsDeferred.await()
                val data = apiResponse.data
                val memberInformation = memberInfoDeferred.await()
                // buildReservationTop returns null when the response has no payload or no shop,
                // and that null is still emitted as a ValueOutcome, not as an error.
                buildReservationTop(data, reservationHistory, resource, memberInformation)
            }
        } catch (e: Exception) {
            // Any exception, including one thrown while building the result, ends the flow here;
            // the fallback text is used when the exception carries no message.
            emit(Outcome.MessageOutcome<ReservationTop?>(e.message ?: "API Error Occurred"))
            // Returning skips the ValueOutcome, so after the first DataOutcome a collector sees
            // exactly one of MessageOutcome or ValueOutcome.
            return@flow
        }
        emit(Outcome.ValueOutcome(reservationTop))
    }.flowOn(dispatcherProvider.io())

    fun loadReservationHistory(
        genres: List<String>,
        reservationId: String,
        reservationStatus: Int,
        isReservationSalon: Boolean
    ) = flow {
        // This emit sits outside the try, as in loadReservationTop, so it is not turned into a
        // MessageOutcome.
        emit(Outcome.DataOutcome<ReservationHistory?>())
        val data = try {
            // The last argument is computed at collection time, so each collection searches with
            // the time current at that moment.
            val response = repository.search(
                genres,
                reservationId,
                reservationStatus,
                isReservationSalon,
                DateUtils.getReservationHistoryTime()
            )
            // Conversion runs inside the try, so an exception thrown while reading the response
            // also ends in a MessageOutcome.
            buildReservationHistory(response)
        } catch (e: Exception) {
            emit(Outcome.MessageOutcome<ReservationHistory?>(e.message ?: "API Error Occurred"))
            return@flow
        }
        // A null result, meaning no usable reservation, is emitted as a ValueOutcome.
        emit(Outcome.ValueOutcome(data))
    }.flowOn(dispatcherProvider.io())

    /**
     * Only the first reservation in the search result is used. Returns null when there is none,
     * when it was cancelled by the user or the salon, or when the response has no shop; otherwise
     * menus and staff are each kept only if they still match the shop's current data.
     */
    private fun buildReservationHistory(response: ApiResponse<Data>): ReservationHistory? {
        val data = response.data
        val firstReservation = data?.reservationSearchWithFilter?.reservations?.firstOrNull()
            ?: return null

        if (firstReservation.reservationStatus == ReservationStatus.USER_CANCELLED ||
            firstReservation.reservationStatus == ReservationStatus.SALON_CANCELLED
        ) {
            return null
        }

        // A deal or special menu with target "100" drops the whole menu list.
        var isContainTransitPlan = false
        // Collects the reservation's menus as serviceId, price (0 when sellingPrice is null) and
        // category names, in the order deal, special, set, normal.
        val menuList = ArrayList<ReservationHistoryMenu>()
        var reservationSelectedMenu: List<ReservationSelectedMenu> = emptyList()

        // A break leaves only the loop it is in, so after an early stop here the special loop
        // still runs; anything it adds is removed by the clear below.
        for (dealMenu in firstReservation.menus.dealMenuList) {
            val dealMenuFragment = dealMenu.reservationHistoryMenuFragment
            val targetList = dealMenuFragment.targets
            if (targetList?.contains("100") == true) {
                isContainTransitPlan = true
                break
            }

            val history = ReservationHistoryMenu(
                dealMenuFragment.serviceId.toInt(),
                dealMenuFragment.sellingPrice ?: 0,
                dealMenuFragment.menuCategories.toMenuNames()
            )
            menuList.add(history)
        }

        for (specialMenu in firstReservation.menus.specialMenuList) {
            val specialMenuFragment = specialMenu.reservationHistoryMenuFragment
            val targetList = specialMenuFragment.targets
            if (targetList?.contains("100") == true) {
                isContainTransitPlan = true
                break
            }
            val history = ReservationHistoryMenu(
                specialMenuFragment.serviceId.toInt(),
                specialMenuFragment.sellingPrice ?: 0,
                specialMenuFragment.menuCategories.toMenuNames()
            )
            menuList.add(history)
        }

        // Set and normal menus are not read at all once a deal or special menu carried the target
        // checked above.
        if (!isContainTransitPlan) {
            firstReservation.menus.setMenuList.forEach { setMenu ->
                val setMenuFragment = setMenu.reservationHistoryMenuFragment
                val history = ReservationHistoryMenu(
                    setMenuFragment.serviceId.toInt(),
                    setMenuFragment.sellingPrice ?: 0,
                    setMenuFragment.menuCategories.toMenuNames()
                )
                menuList.add(history)
            }

            firstReservation.menus.normalMenuList.forEach { normalMenu ->
                val normalMenuFragment = normalMenu.reservationHistoryMenuFragment
                val history = ReservationHistoryMenu(
                    normalMenuFragment.serviceId.toInt(),
                    normalMenuFragment.sellingPrice ?: 0,
                    normalMenuFragment.menuCategories.toMenuNames()
                )
                menuList.add(history)
            }
        }
        if (isContainTransitPlan) {
            menuList.clear()
        }
        // Checked after the menus are gathered, so a missing shop returns null even when menus
        // were found.
        if (response.data?.shop == null) return null

        // With an empty list the shop lookup is skipped and no selected menus are restored.
        if (menuList.isNotEmpty()) {
            reservationSelectedMenu = buildSelectedMenus(menuList, response.data?.shop)
            // buildSelectedMenus adds one entry per shop menu with a matching serviceId, so a
            // count mismatch means a past menu was missing from the shop or matched more than
            // once. Example: past menus 10 and 20 with only 10 in the shop give one entry against
            // two, so all selections are dropped.
            if (reservationSelectedMenu.size != menuList.size) {
                reservationSelectedMenu = emptyList()
            }
        }

        // handle case user can not reserve staff, set null to return.
        val staffOut = firstReservation.staff?.let { staff ->
            val staffData = response.data?.shop?.staffInfo
            val enabledSetFixStaff =
                response.data?.shop?.reservation?.basicConfig?.isFreeReservation == true
            val staffList = staffData?.staffs
            // lastOrNull picks the final shop staff whose id and name both equal the reservation's
            // staff; if no entry matches both, staffOut becomes null.
            staffList?.lastOrNull { it.id == staff.id && it.name == staff.name }?.let {
                val imageBaseUrl = getImagesUseCase.getStaffBaseImageUrl()
                // The image path is prefixed with the staff image base URL through
                // prefixIfNotEmpty, and a null gender becomes an empty string.
                ReservationStaff(
                    it.id.toInt(),
                    it.name,
                    it.nameKana,
                    getImagesUseCase.prefixIfNotEmpty(imageBaseUrl, it.image),
                    it.position,
                    it.yearsOfExperience.toInt(),
                    it.gender ?: "",
                    it.catchCopy,
                    it.selectionFee,
                    it.canBeReserved,
                    it.lastModifyDate
                )
            }?.takeIf {
                // takeIf turns a staff who cannot be reserved into null. When the shop's basic
                // config has isFreeReservation set to true, such a staff also clears the restored
                // menus, so neither staff nor menus carry over.
                val isCanBeReserved = it.isReservable
                if (!isCanBeReserved && enabledSetFixStaff) {
                    reservationSelectedMenu = emptyList()
                }
                isCanBeReserved
            }
        }
        val reservationDetail =
            ReservationHistory(
                firstReservation.reservationId,
                firstReservation.reservationStatus == ReservationStatus.SALON_CANCELLED ||
                        firstReservation.reservationStatus == ReservationStatus.USER_CANCELLED,
                staffOut,
                reservationSelectedMenu
            )
        return reservationDetail
    }

    /**
     * Returns null when the payload or its shop is missing. Without a history it looks up the
     * staff chosen in the filter; with a history it restores the saved menus and staff only when
     * the shop reports no unavailable resource.
     */
    private fun buildReservationTop(
        payload: ReservationData?,
        reservationHistory: ReservationHistory?,
        filter: LocationFilter,
        memberInformation: MemberInformation
    ): ReservationTop? {
        if (payload == null) return null
        val data = payload.shop ?: return null

        // A null reservation list counts as empty, so both flags are false unless the matching
        // past-reservation list has at least one entry.
        val hasCancelledReservation: Boolean =
            payload.salonPastReservation?.reservations?.isNotEmpty() == true
        val canReservePreviousShop = payload.beautyPastReservation
            ?.reservations
            ?.isNotEmpty() == true

        val imageBaseUrl = getImagesUseCase.getReservationSalonImageBaseUrl()
        // Only the first shop image is used; with no images the URL argument passed below is null.
        val image = data.images?.firstOrNull()
        var selectedStaff: ReservationStaff? = null
        var availableReservation = false
        var selectedMenus: List<ReservationSelectedMenu> = emptyList()
        var isUnavailableReservation = false
        // In this branch the selected menus stay empty and availableReservation stays false.
        if (reservationHistory == null) {
            // A missing or non-positive staff id in the filter yields no selected staff.
            selectedStaff = findSelectedStaff(data.staffInfo?.staffs, filter.staffId.getOrNull() as Int?)
            isUnavailableReservation = hasUnavailableResource(data.reservation)
        } else {
            // When a resource is unavailable, nothing from the history is restored, and
            // isUnavailableReservation keeps its false value in this branch.
            if (!hasUnavailableResource(data.reservation)) {
                selectedMenus = reservationHistory.menuList
                selectedStaff = reservationHistory.selectedStaff
                // Example: a history with two menus and no staff gives true; one with no menus and
                // a null staff gives false.
                availableReservation = selectedMenus.isNotEmpty() || selectedStaff != null
            }
        }

        return ReservationTop(
            data.name,
            data.nameKana,
            data.genreId,
            firstAreaId(data.address.areaIds),
            getImagesUseCase.prefixIfNotEmpty(imageBaseUrl, image?.url),
            data.reservation?.basicConfig?.isFreeReservation,
            hasStaffSelectionEnable(data.staffInfo?.staffs),
            data.telephone,
            selectedStaff,
            data.reservation?.basicConfig?.termsOfService?.reservationNote ?: "",
            data.reservation?.basicConfig?.termsOfService?.reservationQuestion ?: "",
            data.reservation?.basicConfig?.termsOfService?.configChangeNo ?: 0,
            selectedMenus,
            false,
            availableReservation,
            isUnavailableReservation,
            canReservePreviousShop,
            hasCancelledReservation,
            data.reservation?.resource?.isReservable ?: false,
            isContainSalonOption(data.allOptionPlans),
            memberInformation,
        )
    }

    /**
     * Returns the first area id, or 0 for an empty list.
     */
    private fun firstAreaId(areaIds: List<Int>): Int {
        if (areaIds.isNotEmpty()) return areaIds.first()
        return 0
    }

    /**
     * Returns true at the first entry that is one of the three KO codes listed; a null or empty
     * list, or one holding only other codes, gives false.
     */
    private fun hasUnavailableResource(reservationInfo: ReservationInfo?): Boolean {
        val result = reservationInfo?.resource?.resourceCheckResult
        if (result.isNullOrEmpty()) return false
        result.forEach {
            when (it) {
                ResourceCheckResult.KO_MENU_NOT_AVAILABLE,
                ResourceCheckResult.KO_STAFF_NOT_AVAILABLE,
                ResourceCheckResult.KO_RESOURCE_NOT_AVAILABLE -> {
                    return true
                }

                else -> {}
            }
        }
        return false
    }

    /**
     * True when at least one option plan has type 3; an empty list gives false.
     */
    private fun isContainSalonOption(allOptionPlans: List<Staff3>): Boolean {
        return allOptionPlans.any {
            it.optionPlanType == 3
        }
    }

    private fun hasStaffSelectionEnable(staffs: List<Staff2>?): Boolean {
        if (staffs.isNullOrEmpty()) return false
        // isSelectable is nullable and only an explicit true counts; a staff must also be
        // reservable.
        return staffs.any { it.isSelectable == true && it.isReservable }
    }

    private fun findSelectedStaff(
        staffs: List<Staff2>?,
        staffId: Int?
    ): ReservationStaff? {
        // A null staff id is treated as 0, so null, zero and negative ids all return null before
        // the image base URL is read.
        if ((staffId ?: 0) <= 0) return null
        val imageBaseUrl = getImagesUseCase.getStaffBaseImageUrl()
        return staffs?.let {
            // The first staff with a matching id that is also reservable and selectable wins; a
            // null staff list gives null.
            it.firstOrNull { staff ->
                staff.id == staffId && staff.isReservable && staff.isSelectable == true
            }?.let { staff ->
                ReservationStaff(
                    staff.id.toInt(),
                    staff.name,
                    staff.nameKana,
                    getImagesUseCase.prefixIfNotEmpty(imageBaseUrl, staff.image),
                    staff.position,
                    staff.yearsOfExperience.toInt(),
                    staff.gender ?: "",
                    staff.catchCopy,
                    staff.selectionFee,
                    staff.isReservable,
                    staff.lastModifyDate
                )
            }
        }
    }

    /**
     * Maps each category to its name, keeping order and duplicates; these names are what
     * areSameTypes compares.
     */
    private fun List<MenuCategory>.toMenuNames() = map { it.name }

    /**
     * For each past menu, scans all four shop menu groups for entries with the same serviceId. Any
     * match that is not reservable, has another price or other category types makes the whole
     * result empty, as does a user-target combination the checker labels "invalid_combination". A
     * past menu with no match adds nothing, which the caller detects by comparing sizes.
     */
    private fun buildSelectedMenus(
        menuList: ArrayList<ReservationHistoryMenu>,
        shopDetail: ReservationSearchWithFilterQuery.ShopDetail?
    ): List<ReservationSelectedMenu> {
        val selectedMenuList = mutableListOf<ReservationSelectedMenu>()

        for (history in menuList) {
            // Without shop menus every past menu is skipped and the list stays empty.
            val menus = shopDetail?.menus ?: continue
            for (dealMenu in menus.dealMenuList) {
                val dealMenuData = dealMenu.salonDealMenuItem
                // Deal menus pass itemId and true as the sixth argument, the other groups their id
                // and false; only deal and special menus get a sorted discount target, set and
                // normal pass an empty list.
                if (history.serviceId == dealMenuData.serviceId) {
                    val isSameCategories =
                        history.categories.areSameTypes(dealMenuData.salonMappedTypes)
                    val isReservable = dealMenuData.isReservable
                    val isSameAmount = history.price == dealMenuData.sellingPrice
                    // One mismatching entry rejects every menu, not just this one. Example: a past
                    // price of 5000 against a current sellingPrice of 5500 returns an empty list
                    // at once.
                    if (!isReservable || !isSameAmount || !isSameCategories) {
                        return emptyList()
                    }
                    selectedMenuList.add(
                        ReservationSelectedMenu(
                            dealMenuData.itemId,
                            dealMenuData.serviceId,
                            dealMenuData.name,
                            dealMenuData.pointBackAmount,
                            null,
                            true,
                            dealMenuData.sellingPrice,
                            dealMenuData.operationTime,
                            dealMenuData.lastModifyDate,
                            StringUtils.parseUserTargets(dealMenuData.salonMappedTargets.mappedTargets),
                            StringUtils.getSortedMenuDiscountTarget(dealMenuData.salonMappedTargets),
                            dealMenuData.isStaffSelectionFeeRequired ?: false,
                            StringUtils.parseMapTypes(dealMenuData.salonMappedTypes.mappedTypes)
                        )
                    )
                }
            }

            for (specialMenu in menus.specialMenuList) {
                val specialMenuData = specialMenu.salonSpecialMenuItem
                if (history.serviceId == specialMenuData.serviceId) {
                    val isSameCategories =
                        history.categories.areSameTypes(specialMenuData.salonMappedTypes)
                    val isReservable = specialMenuData.isReservable
                    val isSameAmount = history.price == specialMenuData.sellingPrice
                    if (!isReservable || !isSameAmount || !isSameCategories) {
                        return emptyList()
                    }
                    selectedMenuList.add(
                        ReservationSelectedMenu(
                            specialMenuData.id,
                            specialMenuData.serviceId,
                            specialMenuData.name,
                            specialMenuData.pointBackAmount,
                            null,
                            false,
                            specialMenuData.sellingPrice,
                            specialMenuData.operationTime,
                            specialMenuData.lastModifyDate,
                            StringUtils.parseUserTargets(specialMenuData.salonMappedTargets.mappedTargets),
                            StringUtils.getSortedMenuDiscountTarget(specialMenuData.salonMappedTargets),
                            specialMenuData.isStaffSelectionFeeRequired ?: false,
                            StringUtils.parseMapTypes(specialMenuData.salonMappedTypes.mappedTypes)
                        )
                    )
                }
            }

            val setMenuList = menus.setMenuList
            // Set and normal lists and their elements are nullable here, so a null list is read as
            // empty and null items are skipped.
            for (setMenu in setMenuList ?: emptyList()) {
                val setMenuData = setMenu?.salonNormalMenuItem
                if (setMenuData != null && history.serviceId == setMenuData.serviceId) {
                    val isSameCategories =
                        history.categories.areSameTypes(setMenuData.salonMappedTypes)
                    val isReservable = setMenuData.isReservable
                    val isSameAmount = history.price == setMenuData.sellingPrice
                    if (!isReservable || !isSameAmount || !isSameCategories) {
                        return emptyList()
                    }
                    selectedMenuList.add(
                        ReservationSelectedMenu(
                            setMenuData.id,
                            setMenuData.serviceId,
                            setMenuData.name,
                            setMenuData.pointBackAmount,
                            null,
                            false,
                            setMenuData.sellingPrice,
                            setMenuData.operationTime,
                            setMenuData.lastModifyDate,
                            StringUtils.parseUserTargets(setMenuData.salonMappedTargets.mappedTargets),
                            emptyList(),
                            setMenuData.isStaffSelectionFeeRequired ?: false,
                            StringUtils.parseMapTypes(setMenuData.salonMappedTypes.mappedTypes)
                        )
                    )
                }
            }

            val normalMenuList = menus.normalMenuList
            for (normalMenu in normalMenuList ?: emptyList()) {
                // Normal menus are nested: each group holds its own item list, and a group without
                // one is skipped.
                val normalMenus = normalMenu?.menus ?: continue
                for (item in normalMenus) {
                    val normalMenuData = item?.salonNormalMenuItem
                    if (normalMenuData != null && history.serviceId == normalMenuData.serviceId) {
                        val isSameCategories =
                            history.categories.areSameTypes(normalMenuData.salonMappedTypes)
                        val isReservable = normalMenuData.isReservable
                        val isSameAmount = history.price == normalMenuData.sellingPrice
                        if (!isReservable || !isSameAmount || !isSameCategories) {
                            return emptyList()
                        }
                        selectedMenuList.add(
                            ReservationSelectedMenu(
                                normalMenuData.id,
                                normalMenuData.serviceId,
                                normalMenuData.name,
                                normalMenuData.pointBackAmount,
                                null,
                                false,
                                normalMenuData.sellingPrice,
                                normalMenuData.operationTime,
                                normalMenuData.lastModifyDate,
                                StringUtils.parseUserTargets(normalMenuData.salonMappedTargets.mappedTargets),
                                emptyList(),
                                normalMenuData.isStaffSelectionFeeRequired ?: false,
                                StringUtils.parseMapTypes(normalMenuData.salonMappedTypes.mappedTypes)
                            )
                        )
                    }
                }
            }
        }

        // Runs only after every past menu is matched, so the combination check sees the full
        // selection.
        val userTargets = getReservationErrorUseCase.collectUserTargets(selectedMenuList)

        // only get the error of targets
        if (userTargets.isNotEmpty()) {
            val reservationUserWarning =
                getReservationErrorUseCase.resolveUserTargetLabel(userTargets)
            // Only this one label rejects the selection; any other label keeps the menus.
            if (reservationUserWarning == "invalid_combination") {
                return emptyList()
            }
        }

        return selectedMenuList
    }

    /**
     * Compares a past menu's category names with the shop's current mapped type texts: sizes must
     * be equal and each mapped text must appear in the list. Order is ignored and duplicates are
     * not counted: ["Cut", "Color"] matches ["Color", "Cut"] and also ["Cut", "Cut"], but ["Cut",
     * "Cut"] does not match ["Cut", "Color"].
     */
    private fun List<String>.areSameTypes(menuTypes: MappedTypes): Boolean {
        if (size != menuTypes.mappedTypes.size) return false
        menuTypes.mappedTypes.forEach {
            if (!contains(it.text)) return false
        }
        return true
    }
}
