/*
 * Checks whether a shop reservation can still go ahead and turns the results into error lists and
 * flags for the caller. The two fetch methods wrap a repository call in a Flow that emits Loading,
 * then Success or Failure, and run on the IO dispatcher from DispatcherProvider.
 * fetchReservationStatus passes the loaded data to evaluateAvailability. That method compares the
 * staff and menus the user picked against the server's last-modified dates, maps each resource
 * check result code to a ReservationError, and derives the reservable flags through
 * canReserveWithStaff and hasReservableOption. The user-target helpers stand apart:
 * collectUserTargets filters and orders the codes that resolveUserTargetLabel turns into a label.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Keeps no state between calls; each evaluation builds a fresh error list.
 */
class ShopReservationChecker(val repository: AsyncRepository,
                             private val dispatcherProvider: DispatcherProvider) {

    /**
     * Emits Loading first, then the repository result cast to ApiResponse as Success. Any
     * Exception thrown by the call or the cast ends in a single Failure carrying its message, or
     * the fixed fallback text when the message is null.
     */
    fun fetchShopReservationState(shopExId: String): Flow<ResourceState<ApiResponse<ReservationCouponErrorQuery.Data>?>> = flow {
        emit(ResourceState.Loading())
        try {
            @Suppress("UNCHECKED_CAST")
            val response = repository.delete(shopExId) as ApiResponse<ReservationCouponErrorQuery.Data>?
            emit(ResourceState.Success(response))
        } catch (e: Exception) {
            emit(ResourceState.Failure(e.message ?: "API Error Occurred"))
        }
    }.flowOn(dispatcherProvider.io())

    /**
     * fee is compared with staff.nominationFee by equality, so a null on one side and a number on
     * the other counts as a change. evaluateAvailability passes the server staff's selectionFee
     * here.
     */
    fun isStaffChanged(lastModifyDate: String, fee: Int?, staff: ReservationStaff): Boolean {
        // Checks if the staff information has changed.
        // Returns true if lastModifyDate or fee does not match the provided staff.
        return lastModifyDate != staff.lastModifyDate || fee != staff.nominationFee
    }

    fun collectUserTargets(menus: List<ReservationSelectedMenu>): List<Int> {
        // Collects and returns a sorted, distinct list of user targets from the selected menus.
        val validTargets = setOf(400, 401, 402)
        // Example: menus with targets [402, 400] and [402, 999] flatten to [402, 400, 402, 999].
        // Filtering leaves [402, 400, 402], distinct gives [402, 400] and sorting returns [400,
        // 402]. An empty menu list returns an empty list.
        return menus.flatMap { reservationSelectedMenu ->
            reservationSelectedMenu.userTarget
        }.filter { it in validTargets }.distinct().sorted()
    }

    fun resolveUserTargetLabel(userTargetForSelectedMenu: List<Int>): String? {
        // Determines the user target label based on the collected user target list.
        // Returns null if the list is empty.
        if (userTargetForSelectedMenu.isEmpty()) return null
        // Duplicates are not removed here, and order does not matter because the two-element case
        // uses containsAll. Example: [401, 402] gives weekend_only and [400, 402] falls to
        // invalid_combination. A repeated [401, 401] is also invalid_combination because 402 is
        // missing.
        return when {
            userTargetForSelectedMenu.size == 1 -> {
                when (userTargetForSelectedMenu.first()) {
                    400 -> "weekday_only"
                    401 -> "weekend_only"
                    402 -> "weekend_and_holiday"
                    else -> "invalid_combination"
                }
            }
            userTargetForSelectedMenu.size == 2 && userTargetForSelectedMenu.containsAll(listOf(401, 402)) -> {
                "weekend_only"
            }
            else -> "invalid_combination"
        }
    }

    fun fetchReservationStatus(
        shopId: Int, resource: LocationFilter,
        reservationStaff: ReservationStaff?,
        selectedMenuList: List<ReservationSelectedMenu>,
        screenType: ReservationStepTop
    ): Flow<ResourceState<ReservationErrorData?>> = flow {
        // Loading is emitted before the load starts. flowOn runs the load and evaluateAvailability
        // on the IO dispatcher, while collection stays on the caller's context.
        emit(ResourceState.Loading())
        try {
            val response = repository.load(shopId, resource)
            // A data value of another type makes this cast throw, and the catch below reports it
            // as Failure. Null data continues and leads evaluateAvailability to the unpublished
            // result. The as? String below turns a non-String or absent visit time into null.
            val body = response.data as ReservationErrorQuery.Data?
            val reservationErrorData = evaluateAvailability(
                body,
                reservationStaff,
                selectedMenuList,
                resource.visitTime.getOrNull() as? String,
                screenType
            )
            emit(ResourceState.Success(reservationErrorData))
        } catch (e: Exception) {
            emit(ResourceState.Failure(e.message ?: "API Error Occurred"))
        }
    }.flowOn(dispatcherProvider.io())

    /**
     * Nothing checks for duplicates, so the same RESOURCE_NOT_AVAILABLE error can appear several
     * times when both the comparisons and the check result codes report it.
     */
    private fun setResourceNotAvailable(reservationErrors: MutableList<ReservationError>) {
        reservationErrors.add(
            ReservationError(
                messageId = R.string.error_validation_006,
                type = ValidationLevel.ERROR,
                subType = ReservationErrorSubType.RESOURCE_NOT_AVAILABLE
            )
        )
    }

    /**
     * isStaffSelectionRequired defaults to false. Only the KO_STAFF_SELECTION_REQUIRED branch
     * passes true, so that entry is the only VALIDATION_ERROR with the flag set.
     */
    private fun setValidationError(
        reservationErrors: MutableList<ReservationError>,
        isStaffSelectionRequired: Boolean? = false
    ) {
        reservationErrors.add(
            ReservationError(
                messageId = R.string.error_validation_031,
                type = ValidationLevel.ERROR,
                subType = ReservationErrorSubType.VALIDATION_ERROR,
                isStaffSelectionRequired = isStaffSelectionRequired
            )
        )
    }

    private fun evaluateAvailability(
        shopResourceMenu: ReservationErrorQuery.Data?,
        reservationStaff: ReservationStaff?,
        selectedMenu: List<ReservationSelectedMenu>,
        visitTime: String?,
        stepEnum: ReservationStepTop?
    ): ReservationErrorData {
        val reservationErrors = mutableListOf<ReservationError>()
        // Defaults to true when the data, shop, reservation or basic config is missing, so the
        // unpublished result below then reports a free reservation.
        val isFreeReservation =
            shopResourceMenu?.shop?.reservation?.basicConfig?.isFreeReservation ?: true

        // A null shop skips every check and falls through to the unpublished result at the end,
        // whose error list is still empty.
        shopResourceMenu?.shop?.let { shopInfo ->
            val staffInfo = shopInfo.reservation?.resource?.staffInfo?.staffs
            val menuInfo = shopInfo.reservation?.resource?.menuInfo
            val resourceCheckResults = shopInfo.reservation?.resource?.resourceCheckResult
            // A selected staff member absent from the server list, or a null staffInfo, adds no
            // error. Only a found member with a different date or fee adds one.
            reservationStaff?.let { reservationStaff ->
                staffInfo?.firstOrNull { it.id == reservationStaff.id }?.let { matchedStaff ->
                    val isChanged = isStaffChanged(matchedStaff.lastModifyDate, matchedStaff.selectionFee, reservationStaff)
                    if (isChanged) {
                        setResourceNotAvailable(reservationErrors)
                    }
                }
            }
            // The menu comparison runs only when the staff check added nothing. Together, the
            // staff and menu checks therefore add at most one RESOURCE_NOT_AVAILABLE.
            if (!selectedMenu.isNullOrEmpty() && reservationErrors.isEmpty()) {
                // Each map is keyed by item id; if two entries share an id, associateBy keeps the
                // last one.
                val dealMenuMap = menuInfo?.dealMenuList?.associateBy { it.dealMenuItem.itemId }
                val specialMenuMap = menuInfo?.specialMenuList?.associateBy { it.specialMenuItem.id }
                val setMenuMap = menuInfo?.setMenuList?.associateBy { it?.normalMenuItem?.id }
                val normalMenuMap =
                    menuInfo?.normalMenuList?.flatMap { it?.menus.orEmpty() }
                        ?.associateBy { it?.normalMenuItem?.id }

                // Each selected menu id is looked up in the deal, special, set and normal maps in
                // that order. A match whose lastModifyDate differs adds the error, the isEmpty
                // guards skip the remaining lookups, and the next iteration stops at the break.
                // Example: with two selected menus where the first is a deal menu with a changed
                // server date, one error is added and the second menu is never checked.
                for (mItem in selectedMenu) {
                    // Compare lastModifyDate to check if any menu item has been modified.
                    if (ReservationErrorSubType.RESOURCE_NOT_AVAILABLE in reservationErrors.map { it.subType }) {
                        break
                    }
                    // A menu item whose lastModifyDate differs from the selected menu
                    // makes the resource unavailable for reservation.
                    dealMenuMap?.get(mItem.menuId)?.dealMenuItem?.let { salonDealMenuItem ->
                        if (salonDealMenuItem.lastModifyDate != mItem.lastModifyDate) {
                            setResourceNotAvailable(reservationErrors)
                        }
                    }
                    if (reservationErrors.isEmpty()) {
                        specialMenuMap?.get(mItem.menuId)?.specialMenuItem?.let { specialMenuItem ->
                            if (specialMenuItem.lastModifyDate != mItem.lastModifyDate) {
                                setResourceNotAvailable(reservationErrors)
                            }
                        }
                    }
                    if (reservationErrors.isEmpty()) {
                        setMenuMap?.get(mItem.menuId)?.normalMenuItem?.let { salonNormalMenuItem ->
                            if (salonNormalMenuItem.lastModifyDate != mItem.lastModifyDate) {
                                setResourceNotAvailable(reservationErrors)
                            }
                        }
                    }
                    if (reservationErrors.isEmpty()) {
                        normalMenuMap?.get(mItem.menuId)?.normalMenuItem?.let { normalMenuItem ->
                            if (normalMenuItem.lastModifyDate != mItem.lastModifyDate) {
                                setResourceNotAvailable(reservationErrors)
                            }
                        }
                    }
                }
            }
            // These codes are appended after the comparisons without deduplication, so
            // KO_RESOURCE_NOT_AVAILABLE together with KO_MENU_NOT_AVAILABLE adds two identical
            // entries. Unlisted codes fall into the else branch.
            resourceCheckResults?.forEach {
                // Process each resource check result based on its subtype
                when (it) {
                    ResourceCheckResult.KO_SHOP_NOT_RESERVABLE -> reservationErrors.add(
                        ReservationError(
                            messageId = R.string.error_validation_014,
                            type = ValidationLevel.ERROR,
                            subType = ReservationErrorSubType.SHOP_NOT_RESERVABLE
                        )
                    )

                    ResourceCheckResult.KO_MENU_SELECTION_REQUIRED -> {
                        // Added only when the user already has menus selected; with an empty
                        // selection this code is ignored.
                        if (!selectedMenu.isNullOrEmpty()) {
                            setValidationError(reservationErrors)
                        }
                    }

                    ResourceCheckResult.KO_VISIT_DATETIME_SELECTION_REQUIRED -> {
                        // Added only when a non-empty visit time string was passed in; a null or
                        // empty visit time ignores this code.
                        if (!visitTime.isNullOrEmpty()) {
                            setValidationError(reservationErrors)
                        }
                    }

                    ResourceCheckResult.KO_STAFF_SELECTION_REQUIRED -> setValidationError(
                        reservationErrors,
                        isStaffSelectionRequired = true
                    )

                    ResourceCheckResult.KO_RESOURCE_NOT_AVAILABLE -> setResourceNotAvailable(
                        reservationErrors
                    )

                    ResourceCheckResult.KO_MENU_NOT_AVAILABLE -> setResourceNotAvailable(
                        reservationErrors
                    )

                    ResourceCheckResult.KO_STAFF_NOT_AVAILABLE -> setResourceNotAvailable(
                        reservationErrors
                    )

                    else -> {
                        // do nothing
                    }
                }
            }


            // True when the staff, menu or check-result steps recorded any RESOURCE_NOT_AVAILABLE
            // error.
            val hasResourceError =
                reservationErrors.isNotEmpty() && reservationErrors.any { it.subType == ReservationErrorSubType.RESOURCE_NOT_AVAILABLE }
            // Only the RESERVATION_CONFIRM and RESERVATION_TOP steps count a
            // KO_STAFF_SELECTION_REQUIRED code here. Any other step, including null, gives false.
            val hasStaffRequiredError = when (stepEnum) {
                ReservationStepTop.RESERVATION_CONFIRM,
                ReservationStepTop.RESERVATION_TOP -> resourceCheckResults?.contains(
                    ResourceCheckResult.KO_STAFF_SELECTION_REQUIRED
                ) == true

                else -> false
            }
            // Example: on RESERVATION_TOP with codes [KO_STAFF_SELECTION_REQUIRED] and a
            // free-reservation config of true, the skip flag is true, so canReserveWithStaff
            // returns true. The same codes on another step with no resource error return false.
            val shouldSkipStaffCheck = hasResourceError || hasStaffRequiredError

            // Taken straight from the server and defaulting to false, independent of the errors
            // gathered above.
            val isResourceReservableFromNetwork = shopInfo.reservation?.resource?.isReservable ?: false
            val isShopReservable =
                canReserveWithStaff(shouldSkipStaffCheck, isFreeReservation, resourceCheckResults)
            // Reads shopInfo.staffInfo, not the reservation resource staff list used for the staff
            // comparison.
            val isShopBookableWithStaff = hasReservableOption(shopInfo.staffInfo?.staffs)

            // The isFreeReservation field receives the staff-adjusted value, not the raw config
            // flag.
            return ReservationErrorData(
                isReservable = isResourceReservableFromNetwork,
                errors = reservationErrors,
                isFreeReservation = isShopReservable,
                isStaffNominated = isShopBookableWithStaff
            )
        }
        // Reached only when the data or its shop is null; no reservability or staff flags are set
        // here.
        return ReservationErrorData(
            isUnpublished = true,
            errors = reservationErrors,
            isFreeReservation = isFreeReservation
        )
    }

    fun hasUnavailableStatus(resourceCheckResults: List<ResourceCheckResult?>?): Boolean {
        // Determines if any of the resource check results indicate an unavailable status.
        // Returns true if KO_MENU_NOT_AVAILABLE, KO_STAFF_NOT_AVAILABLE,
        // or KO_RESOURCE_NOT_AVAILABLE is present in the provided list.
        return resourceCheckResults?.any {
            // A null list or null entries never match, and the == true comparison turns a null
            // result of any into false.
            it == ResourceCheckResult.KO_MENU_NOT_AVAILABLE ||
                    it == ResourceCheckResult.KO_STAFF_NOT_AVAILABLE ||
                    it == ResourceCheckResult.KO_RESOURCE_NOT_AVAILABLE
        } == true
    }

    fun canReserveWithStaff(
        hasUnavailableStatus: Boolean,
        isReservable: Boolean,
        resourceCheckResults: List<ResourceCheckResult?>?
    ): Boolean {
        // Determines if a reservation can be made, taking into account staff selection.
        // Returns false if the staff check is not skipped and any resource requires staff selection.
        // Otherwise, returns the value of isReservable.
        return if (hasUnavailableStatus) {
            // When the caller skips the staff check, the staff-selection code is ignored and the
            // input flag is returned unchanged.
            isReservable
        } else if (!resourceCheckResults.isNullOrEmpty() &&
            resourceCheckResults.any { it == ResourceCheckResult.KO_STAFF_SELECTION_REQUIRED }
        ) {
            false
        } else {
            isReservable
        }
    }

    fun hasReservableOption(staffsList: List<ReservationErrorQuery.Staff2>?): Boolean {
        // A null or empty list gives false. isSelectable must be exactly true, so a null value
        // does not count.
        return staffsList
            ?.any {
                it.isSelectable == true && it.isReservable
            } ?: false
    }
}
