/*
 * Loads a shop's staff for reservation and reports progress as a flow of Loading, then either
 * Success or Failure. The invoke flow fetches the response from the repository, and toStaffData
 * keeps only selectable staff, mapping each to a ReservationStaff with a prefixed image URL. It
 * then folds the check results, the initial staff's data and the menu modification dates into a
 * save-result flag. That flag, the free-reservation setting and the check results go to
 * canReserveWithStaff for the last flag of ReservationStaffData.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.ReservationStaffData
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ReservationStaffUseCase(
    private val repository: AsyncRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val getImagesUseCase: ImageUrlProvider,
    private val gerReservationErrorUseCase: ShopReservationChecker
) {
    /**
     * flowOn moves the fetch and the mapping onto the io dispatcher, while emissions still reach
     * the collector in its own context.
     */
    operator fun invoke(
        shopId: Int,
        isGencyu: Boolean,
        resource: LocationFilter,
        initialStaff: ReservationStaff?,
        selectedMenuList: List<ReservationSelectedMenu>,
    ) = flow {
        // Loading is emitted first, so collectors see a pending state before the repository call
        // returns.
        emit(ResourceState.Loading())
        try {
            // The flow is cold, so this call runs again on each collection rather than when invoke
            // is called.
            val response = repository.update(shopId, isGencyu, resource)
            emit(ResourceState.Success(toStaffData(response.data, initialStaff, selectedMenuList)))
        } catch (e: Exception) {
            // Exceptions thrown while mapping the response are caught here too; a null message
            // falls back to the fixed text.
            emit(ResourceState.Failure(e.message ?: "API Error Occurred"))
        }
    }.flowOn(dispatcherProvider.io())

    /**
     * Reports true when any initially selected menu appears in a current list with a different
     * lastModifyDate. A menu missing from every list counts as unchanged, and a null menuInfo or
     * an empty initialMenus yields false.
     */
    private fun hasMenuChanged(
        menuInfo: ReservationStaffQuery.MenuInfo?,
        initialMenus: List<ReservationSelectedMenu>
    ): Boolean {
        // Build lookup maps from the current menu list, keyed by menuId
        val dealMenuMap = menuInfo?.dealMenuList?.associateBy { it.salonDealMenuItem.itemId }
        // associateBy keeps the last entry for a duplicate key; null set-menu entries all land
        // under the null key.
        val specialMenuMap = menuInfo?.specialMenuList?.associateBy { it.salonSpecialMenuItem.id }
        val setMenuMap = menuInfo?.setMenuList?.associateBy { it?.salonNormalMenuItem?.id }
        // Normal menus come in groups, so they are flattened first, and a null group contributes
        // nothing.
        val normalMenuMap = menuInfo?.normalMenuList
            ?.flatMap { it?.menus ?: emptyList() }
            ?.associateBy { it?.salonNormalMenuItem?.id }

        for (initial in initialMenus) {
            // The lists are checked in the order deal, special, set, normal, and the check stops
            // at the first mismatch. Example: initial menuId 5 dated A, with the deal map holding
            // 5 dated B, gives true. If 5 sits only in the set list with date A, that term is
            // false.
            val changed = (dealMenuMap?.get(initial.menuId)
                ?.salonDealMenuItem
                ?.let { it.lastModifyDate != initial.lastModifyDate } ?: false)
                || (specialMenuMap?.get(initial.menuId)
                ?.salonSpecialMenuItem
                ?.let { it.lastModifyDate != initial.lastModifyDate } ?: false)
                || (setMenuMap?.get(initial.menuId)
                ?.salonNormalMenuItem
                ?.let { it.lastModifyDate != initial.lastModifyDate } ?: false)
                || (normalMenuMap?.get(initial.menuId)
                ?.salonNormalMenuItem
                ?.let { it.lastModifyDate != initial.lastModifyDate } ?: false)
            if (changed) return true
        }
        return false
    }

    private fun toStaffData(
        data: ReservationStaffQuery.Data?,
        initialStaff: ReservationStaff?,
        initialMenus: List<ReservationSelectedMenu>
    ): ReservationStaffData? {
        val staffs = mutableListOf<ReservationStaff>()
        // A null data or a missing shop returns null, which invoke still wraps in Success.
        data ?: return null
        val shop = data.shop ?: return null
        val staffInfo =
            shop.reservation?.resource?.staffInfo?.staffs
        // The base URL is fetched once and reused for every staff image.
        val staffImageBaseUrl = getImagesUseCase.getStaffBaseImageUrl()
        staffInfo?.let { staffInfoResponseList ->
            for(staffItem in staffInfoResponseList) {
                // A null or false isSelectable leaves the staff out, so it can't match
                // initialStaff below.
                if (staffItem.isSelectable == true) {
                    staffs.add(
                        ReservationStaff(
                            id = staffItem.id.toInt(),
                            staffName = staffItem.name,
                            staffNameKana = staffItem.nameKana,
                            image = getImagesUseCase.prefixIfNotEmpty(
                                staffImageBaseUrl,
                                staffItem.image
                            ),
                            staffPosition = staffItem.position,
                            yearsOfExperience = staffItem.yearsOfExperience.toInt(),
                            gender = staffItem.gender.orEmpty(),
                            catchCopy = staffItem.catchCopy,
                            nominationFee = staffItem.selectionFee,
                            isReservable = staffItem.isReservable,
                            lastModifyDate = staffItem.lastModifyDate,
                        )
                    )
                }
            }
        }

        val checkResults =
            shop.reservation?.resource?.resourceCheckResult
        // This result alone is enough to make saveResult true.
        val selectedStaffAvailable = gerReservationErrorUseCase.hasUnavailableStatus(checkResults)
        // When the config is missing, free reservation defaults to true and reservable defaults to
        // false.
        val isFreeReservation = shop.reservation?.basicConfig?.isFreeReservation ?: true
        val isReservable = shop.reservation?.resource?.isReservable ?: false
        // The check short-circuits left to right. The staff term applies only when initialStaff is
        // still among the selectable staff, with isStaffChanged comparing that staff's date and
        // fee. Otherwise the staff term is false and the menu check decides.
        val saveResult = selectedStaffAvailable || (initialStaff != null && staffs.find { it.id == initialStaff.id }?.let { current ->
            gerReservationErrorUseCase.isStaffChanged(current.lastModifyDate, current.nominationFee, initialStaff)
        } ?: false) || hasMenuChanged(shop.reservation?.resource?.menuInfo, initialMenus)
        val isAlreadyReserved = gerReservationErrorUseCase.canReserveWithStaff(saveResult, isFreeReservation, checkResults)
        // The arguments are positional and must stay in ReservationStaffData's constructor order.
        return ReservationStaffData(isReservable, saveResult, isAlreadyReserved, staffs)
    }
}
