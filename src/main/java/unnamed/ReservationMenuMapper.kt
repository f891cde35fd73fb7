/*
 * Converts a shop's menu list and menu filter responses into domain models for a reservation menu
 * screen. The two public flows follow the same pattern. Each emits an empty DataOutcome, calls
 * ShopSearchService on the IO dispatcher, and maps the response. It then emits either a
 * ValueOutcome or a MessageOutcome. toReservationMenu builds one flat list of headers and menu
 * items in display order and counts menus that are not disabled. It then checks the caller's
 * chosen staff and menus against the fresh data to set a change flag, which goes to
 * ShopReservationChecker to decide whether reservation is enabled.
 */
package unnamed

import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuCategory
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuFilter
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuItem
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuUserTarget
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.SalonMenuHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no mutable state, so each flow collection builds its result from scratch. app supplies
 * string resources, repository performs the fetches, getImagesUseCase builds image URLs, and
 * gerReservationErrorUseCase makes every availability and change decision.
 */
class ReservationMenuMapper(
    private val app: App,
    private val repository: ShopSearchService,
    private val getImagesUseCase: ImageUrlProvider,
    private val gerReservationErrorUseCase: ShopReservationChecker
) {
    /**
     * The flow is cold: each collection repeats the fetch. A collector sees DataOutcome first.
     * After that comes either ValueOutcome, whose value is null when the response has no shop, or
     * MessageOutcome, and then the flow ends. selectedStaff and selectedMenuList are not sent to
     * the server and are used only for change detection.
     */
    fun getReservationMenuFlow(
        shopId: Int,
        isMenMode: Boolean,
        sort: MenuSort,
        filter: MenuSearchFilter?,
        resourceUserInput: LocationFilter,
        selectedStaff: ReservationStaff?,
        selectedMenuList: List<ReservationSelectedMenu>
    ): Flow<Outcome<ReservationMenu?>> =
        flow {
            // Emitted before the request starts, so collectors receive something before the
            // network call finishes.
            emit(Outcome.DataOutcome())
            val reservationMenu = try {
                val data = repository.fetchPage(
                    shopId, isMenMode, sort, filter, resourceUserInput
                )
                // Both casts run inside the try. If fetchPage returns anything other than an
                // ApiResponse, the ClassCastException becomes a MessageOutcome. A null data field
                // passes the nullable cast and leads to a null menu.
                toReservationMenu((data as ApiResponse<*>).data as ReservationMenuListQuery.Data?, selectedStaff, selectedMenuList)
            } catch (e: Exception) {
                // Exceptions without a message fall back to the fixed text.
                emit(Outcome.MessageOutcome(message = e.message ?: "API Error Occurred"))
                // Ends the flow here, so no ValueOutcome follows an error.
                return@flow
            }
            emit(Outcome.ValueOutcome(reservationMenu))
        }.flowOn(Dispatchers.IO)

    /**
     * Same emission order as getReservationMenuFlow. The dates and both resource ids are passed
     * unchanged to fetchByLocation.
     */
    fun getMenuFilterFlow(
        shopId: Int,
        isMenMode: Boolean,
        startDate: String,
        endDate: String,
        shopResourceId: String?,
        shopResourceStaffId: String?
    ): Flow<Outcome<ReservationMenuFilter?>> =
        flow {
            emit(Outcome.DataOutcome())
            val menuFilter = try {
                val result = repository.fetchByLocation(
                    shopId, isMenMode, startDate,
                    endDate, shopResourceId, shopResourceStaffId
                )
                toMenuFilter((result as ApiResponse<*>).data as SalonMenuFilterQuery.Data?)
            } catch (e: Exception) {
                emit(Outcome.MessageOutcome(message = e.message ?: "API Error Occurred"))
                return@flow
            }
            emit(Outcome.ValueOutcome(menuFilter))
        }.flowOn(Dispatchers.IO)

    /**
     * Returns null when the response or its shop is missing. Otherwise it copies categories and
     * user targets in server order. Each category code is parsed with toInt, so a non-numeric code
     * throws NumberFormatException, which the calling flow reports as a MessageOutcome.
     */
    private fun toMenuFilter(response: SalonMenuFilterQuery.Data?): ReservationMenuFilter? {
        val shopResponse = response?.shop
        if (shopResponse == null) {
            return null
        }
        val categoryList = arrayListOf<ReservationMenuCategory>()
        val filterOption = shopResponse.menuFilterOptions
        val menuCategoryList = filterOption.menuCategories
        menuCategoryList.forEach {
            categoryList.add(
                ReservationMenuCategory(
                    it.code.toInt(),
                    it.text,
                    it.isSelectable
                )
            )
        }

        val userTargets = arrayListOf<ReservationMenuUserTarget>()
        val menuTargetList = filterOption.menuUserTargets
        menuTargetList.forEach {
            userTargets.add(
                ReservationMenuUserTarget(
                    it.name,
                    it.isSelectable,
                    it.isDefault
                )
            )
        }
        return ReservationMenuFilter(categoryList, userTargets)
    }

    /**
     * Builds the result in three steps: the resource check, then the item list and counts, then
     * change detection. If hasUnavailableStatus reports true, the last two steps are skipped. In
     * that case items stays empty, all counts stay zero, and the change flag stays true.
     */
    private fun toReservationMenu(
        response: ReservationMenuListQuery.Data?,
        selectedStaff: ReservationStaff?,
        selectedMenuList: List<ReservationSelectedMenu>
    ): ReservationMenu? {
        val shopResponse = response?.shop
        if (shopResponse == null) {
            return null
        }
        // These server totals stay zero whenever menuInfo is absent or the resource check fails.
        var costEffectiveMenuPrice = 0
        var reservationMenuCount = 0
        var specialMenuCount = 0
        var normalMenuCount = 0
        // menus that are not disabled, deal and special together, set and normal together
        var availableSpecialMenuCount = 0
        var availableNormalMenuCount = 0

        // Mixes SalonMenuHeader and ReservationMenuItem entries, hence the Any type.
        // hasModifiedMenu later skips the headers by type check.
        val items = arrayListOf<Any>()

        // Starts true only for an unavailable resource status. Later steps may overwrite it, but
        // only inside the branch below.
        var haveModifiedMenu =
            gerReservationErrorUseCase.hasUnavailableStatus(shopResponse.reservation?.resource?.resourceCheckResult)
        if (!haveModifiedMenu) {
            val menuInfo = shopResponse.reservation?.resource?.menuInfo
            if (menuInfo != null) {
                // Deal Menu
                menuInfo.dealMenuList.forEach {
                    val menu = it.salonDealMenuItem
                    // Only an explicit false counts as available. A null isDisabled gives an item
                    // with isDisable false that is still not counted.
                    if (menu.isDisabled == false) {
                        availableSpecialMenuCount++
                    }
                    // Deal menus take menuId from itemId. Unlike the other types they set
                    // pointRate, and their menuPostLimit is always empty even when endDate is
                    // present.
                    val salonDealMenuItem = ReservationMenuItem(
                        menuType = MenuType.DEAL_MENU,
                        menuId = menu.itemId,
                        serviceId = menu.serviceId,
                        mapTargets = extractMenuTexts(menu.salonMappedTargets.mappedTargets),
                        userTargets = StringUtils.parseUserTargets(menu.salonMappedTargets.mappedTargets),
                        mapTypes = StringUtils.parseMapTypes(menu.salonMappedTypes.mappedTypes),
                        salonMappedTargets = menu.salonMappedTargets,
                        menuName = menu.name,
                        menuImageUrl = buildImageUrl(menu.image),
                        menuService = menu.service,
                        menuPrice = formatPrice(menu.sellingPrice ?: 0),
                        menuOperationTime = formatOperationTime(menu.operationTime ?: 0),
                        price = menu.sellingPrice ?: 0,
                        operationTime = menu.operationTime ?: 0,
                        pointBackRate = menu.pointBackAmount ?: 0,
                        pointRate = menu.pointRate ?: 0,
                        useCondText = menu.useCondText ?: "",
                        endDate = menu.endDate,
                        menuPostLimit = "",
                        isDisable = menu.isDisabled ?: false,
                        isReservable = menu.isReservable,
                        lastModifyDate = menu.lastModifyDate,
                        isStaffSelectionFeeRequired = menu.isStaffSelectionFeeRequired ?: false
                    )
                    items.add(salonDealMenuItem)
                }
                // Special Menu
                menuInfo.specialMenuList.forEach {
                    val menu = it.salonSpecialMenuItem
                    if (menu.isDisabled == false) {
                        availableSpecialMenuCount++
                    }
                    // Special menus share the deal menus' header and availability counter, and
                    // their end date is formatted into menuPostLimit.
                    val salonSpecialMenuItem = ReservationMenuItem(
                        menuType = MenuType.SPECIAL_MENU,
                        menuId = menu.id,
                        serviceId = menu.serviceId,
                        mapTargets = extractMenuTexts(menu.salonMappedTargets.mappedTargets),
                        userTargets = StringUtils.parseUserTargets(menu.salonMappedTargets.mappedTargets),
                        mapTypes = StringUtils.parseMapTypes(menu.salonMappedTypes.mappedTypes),
                        salonMappedTargets = menu.salonMappedTargets,
                        menuName = menu.name,
                        menuImageUrl = buildImageUrl(menu.image),
                        menuService = menu.service,
                        menuPrice = formatPrice(menu.sellingPrice ?: 0),
                        menuOperationTime = formatOperationTime(menu.operationTime ?: 0),
                        price = menu.sellingPrice ?: 0,
                        operationTime = menu.operationTime ?: 0,
                        pointBackRate = menu.pointBackAmount ?: 0,
                        useCondText = menu.useCondText ?: "",
                        endDate = menu.endDate,
                        menuPostLimit = formatUntilDate(menu.endDate),
                        isDisable = menu.isDisabled ?: false,
                        isReservable = menu.isReservable,
                        lastModifyDate = menu.lastModifyDate,
                        isStaffSelectionFeeRequired = menu.isStaffSelectionFeeRequired ?: false
                    )
                    items.add(salonSpecialMenuItem)
                }

                val isSpecialMenuEmpty: Boolean
                // At this point items holds only deal and special entries. The header is inserted
                // at index 0 after they are counted, so its availability is known. Example: two
                // deals with one disabled plus one disabled special gives a count of 1, so
                // isShowingAvailableMenu is true.
                if (items.isNotEmpty()) {
                    items.add(
                        0,
                        SalonMenuHeader(
                            true,
                            true,
                            title = app.getString(R.string.special_menu_header),
                            isShowingAvailableMenu = availableSpecialMenuCount > 0
                        )
                    )
                    isSpecialMenuEmpty = false
                } else {
                    isSpecialMenuEmpty = true
                }

                var normalMenuHeader: SalonMenuHeader? = null
                var isShowHeader = false
                // Created when either the set list or the category list has entries, with
                // isSpecialMenuEmpty as its second argument. Its availability is filled in only at
                // the end, once both lists are counted.
                if (!menuInfo.setMenuList.isNullOrEmpty() || !menuInfo.normalMenuList.isNullOrEmpty()) {
                    normalMenuHeader = SalonMenuHeader(
                        true,
                        isSpecialMenuEmpty,
                        title = app.getString(R.string.normal_menu_header)
                    )
                    items.add(normalMenuHeader)
                    // isShowHeader is true only for the first sub-header placed under the normal
                    // header. Whichever of the set block or the first category runs first resets
                    // it to false.
                    isShowHeader = true
                }
                // SET menu
                val setMenus = menuInfo.setMenuList
                if (!setMenus.isNullOrEmpty()) {
                    val setMenuHeader = SalonMenuHeader(
                        false,
                        false,
                        isShowHeader,
                        app.getString(R.string.set_menu_header)
                    )
                    items.add(setMenuHeader)
                    // Null entries and entries without salonNormalMenuItem are skipped without a
                    // trace in items or counts.
                    setMenus.forEach { menuListV2Item ->
                        val menu = menuListV2Item?.salonNormalMenuItem
                        if (menu != null) {
                            if (menu.isDisabled == false) {
                                availableNormalMenuCount++
                            }
                            val salonNormalMenuItem = ReservationMenuItem(
                                menuType = MenuType.SET_MENU,
                                menuId = menu.id,
                                serviceId = menu.serviceId,
                                mapTargets = extractMenuTexts(menu.salonMappedTargets.mappedTargets),
                                userTargets = StringUtils.parseUserTargets(menu.salonMappedTargets.mappedTargets),
                                mapTypes = StringUtils.parseMapTypes(menu.salonMappedTypes.mappedTypes),
                                menuName = menu.name,
                                menuImageUrl = buildImageUrl(menu.image),
                                menuService = menu.service,
                                menuPrice = formatPrice(menu.sellingPrice ?: 0),
                                menuOperationTime = formatOperationTime(menu.operationTime ?: 0),
                                price = menu.sellingPrice ?: 0,
                                operationTime = menu.operationTime ?: 0,
                                pointBackRate = menu.pointBackAmount ?: 0,
                                useCondText = menu.useCondText ?: "",
                                endDate = menu.endDate,
                                menuPostLimit = formatUntilDate(menu.endDate),
                                isDisable = menu.isDisabled ?: false,
                                isReservable = menu.isReservable,
                                lastModifyDate = menu.lastModifyDate,
                                isStaffSelectionFeeRequired = menu.isStaffSelectionFeeRequired ?: false
                            )
                            items.add(salonNormalMenuItem)
                        }
                    }
                    // availableNormalMenuCount has counted nothing before this block, so here it
                    // reflects only set menus.
                    setMenuHeader.isShowingAvailableMenu = availableNormalMenuCount > 0
                    isShowHeader = false
                }

                val categoryHashMap = menuInfo.normalMenuList
                // Despite its name, this is a list of categories. Every category adds a header,
                // even when its menus are null, and a null name gives an empty title.
                if (!categoryHashMap.isNullOrEmpty()) {
                    categoryHashMap.forEach { menuCategoryListForResult ->
                        val categoryName = menuCategoryListForResult?.categoryName ?: ""
                        val categoryHeader = SalonMenuHeader(
                            false,
                            false,
                            isShowHeader,
                            categoryName
                        )
                        items.add(categoryHeader)
                        val menus = menuCategoryListForResult?.menus
                        if (menus != null) {
                            // A per-category count lets each category header show its own
                            // availability before the count is added to the overall total.
                            var normalMenuCountTemp = 0
                            menus.forEach { menuListV2Item ->
                                val menu = menuListV2Item?.salonNormalMenuItem
                                if (menu != null) {
                                    if (menu.isDisabled == false) {
                                        normalMenuCountTemp++
                                    }
                                    val salonNormalMenuItem = ReservationMenuItem(
                                        menuType = MenuType.NORMAL_MENU,
                                        menuId = menu.id,
                                        serviceId = menu.serviceId,
                                        mapTargets = extractMenuTexts(menu.salonMappedTargets.mappedTargets),
                                        userTargets = StringUtils.parseUserTargets(menu.salonMappedTargets.mappedTargets),
                                        mapTypes = StringUtils.parseMapTypes(menu.salonMappedTypes.mappedTypes),
                                        menuName = menu.name,
                                        menuImageUrl = buildImageUrl(menu.image),
                                        menuService = menu.service,
                                        menuPrice = formatPrice(menu.sellingPrice ?: 0),
                                        menuOperationTime = formatOperationTime(menu.operationTime ?: 0),
                                        price = menu.sellingPrice ?: 0,
                                        operationTime = menu.operationTime ?: 0,
                                        pointBackRate = menu.pointBackAmount ?: 0,
                                        useCondText = menu.useCondText ?: "",
                                        endDate = menu.endDate,
                                        menuPostLimit = formatUntilDate(menu.endDate),
                                        isDisable = menu.isDisabled ?: false,
                                        isReservable = menu.isReservable,
                                        lastModifyDate = menu.lastModifyDate,
                                        isStaffSelectionFeeRequired = menu.isStaffSelectionFeeRequired ?: false
                                    )
                                    items.add(salonNormalMenuItem)
                                }
                            }
                            // Reached only when menus is non-null. Otherwise the header keeps its
                            // constructor default.
                            categoryHeader.isShowingAvailableMenu = normalMenuCountTemp > 0
                            availableNormalMenuCount += normalMenuCountTemp
                        }
                        isShowHeader = false
                    }
                }
                // Set and category counts are combined here. Example: one available set menu plus
                // categories with 0 and 2 available gives 3, so the header shows available. The
                // header is null when both lists were empty.
                normalMenuHeader?.isShowingAvailableMenu = availableNormalMenuCount > 0

                // These totals come from the server, not from counting items, and nullable ones
                // fall back to 0.
                reservationMenuCount = menuInfo.totalCount ?: 0
                costEffectiveMenuPrice = menuInfo.minCutMenuPrice ?: 0
                specialMenuCount = menuInfo.totalSpecialMenuCount
                normalMenuCount = menuInfo.totalNormalMenuCount
            }

            // is staff changed
            if (null != selectedStaff) {
                // Overwrites the flag from the resource check. This is false when the staff list
                // is missing or has no matching id, and otherwise comes from isStaffChanged.
                haveModifiedMenu = isStaffAvailable(
                    selectedStaff,
                    shopResponse.reservation?.resource?.staffInfo?.staffs
                )
            }
            if (!haveModifiedMenu) {
                // Menus are compared only when the staff check found no change. With no menuInfo,
                // items is empty and this returns false.
                haveModifiedMenu = hasModifiedMenu(selectedMenuList, items)
            }
        }

        // A missing basicConfig counts as free reservation, while a missing resource counts as not
        // reservable.
        val freeReservation =
            shopResponse.reservation?.basicConfig?.isFreeReservation ?: true
        val isReservable = shopResponse.reservation?.resource?.isReservable ?: false
        // Receives the final change flag, so a staff or menu change can affect whether reservation
        // is enabled.
        val reservationEnabled = gerReservationErrorUseCase.canReserveWithStaff(
            haveModifiedMenu, freeReservation,
            shopResponse.reservation?.resource?.resourceCheckResult
        )
        val reservationMenuInfo =
            shopResponse.menuRemarks ?: ""

        val genreId = shopResponse.genreId
        // Arguments are positional, so their order must match the ReservationMenu constructor.
        return ReservationMenu(
            isReservable,
            haveModifiedMenu,
            reservationEnabled,
            reservationMenuInfo,
            reservationMenuCount,
            costEffectiveMenuPrice,
            specialMenuCount,
            normalMenuCount,
            availableSpecialMenuCount,
            availableNormalMenuCount,
            genreId,
            items
        )
    }

    /**
     * Compares every selected menu with every ReservationMenuItem, costing selected times items
     * checks. It reports true at the first id match whose lastModifyDate differs. Selected menus
     * missing from items and an empty selection both give false.
     */
    private fun hasModifiedMenu(
        selectedMenuList: List<ReservationSelectedMenu>,
        items: ArrayList<Any>
    ): Boolean {
        selectedMenuList.forEach { selectMenu ->
            items.forEach {
                if (it is ReservationMenuItem) {
                    if (it.menuId == selectMenu.menuId &&
                        it.lastModifyDate != selectMenu.lastModifyDate
                    ) {
                        // Non-local return from the inline forEach, which exits hasModifiedMenu at
                        // once.
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun isStaffAvailable(
        selectedStaff: ReservationStaff,
        customers: List<ReservationMenuListQuery.Staff2>?
    ): Boolean {
        // Uses the first staff entry with the same id. A null list or no match returns false
        // without asking the checker.
        val matchedStaff = customers?.find { it.id == selectedStaff.id } ?: return false
        return gerReservationErrorUseCase.isStaffChanged(
            matchedStaff.lastModifyDate,
            matchedStaff.selectionFee,
            selectedStaff
        )
    }

    /**
     * A null image gives an empty string. Because run is inline, the inner return leaves
     * buildImageUrl directly, so the elvis operator applies only to null input. A non-null image
     * goes to prefixIfNotEmpty together with the menu base URL.
     */
    private fun buildImageUrl(image: String?): String {
        return image?.run {
            return getImagesUseCase.prefixIfNotEmpty(
                getImagesUseCase.getMenuBaseImageUrl(), image
            )
        } ?: ""
    }

    private fun extractMenuTexts(mappedTargets: List<SalonMappedTargets.MappedTarget>): List<String> {
        // Keeps only each target's text, in server order.
        return mappedTargets.map { it.text }
    }

    private fun formatOperationTime(operationTime: Int): String {
        // The operation_time resource is used as a format pattern with the minutes value as its
        // only argument.
        return app.resources.getString(R.string.operation_time).format(operationTime)
    }

    /**
     * The price is turned into a string and passed through
     * StringUtils.formatStringNumberWithComma. The result fills the japanese_yen resource pattern.
     */
    private fun formatPrice(totalPrice: Int): String {
        return app.resources.getString(R.string.japanese_yen).format(
            StringUtils.formatStringNumberWithComma(totalPrice.toString())
        )
    }

    /**
     * A null date gives an empty string. Otherwise the date is converted from
     * DateUtils.inputFormat to DateUtils.outputFormat and a fixed suffix is appended.
     */
    private fun formatUntilDate(untilDate: String?): String {
        return if (untilDate != null) {
            DateUtils.Checker.convertDateTimeToRequiredFormat(
                untilDate,
                DateUtils.inputFormat,
                DateUtils.outputFormat
            ) + " まで"
        } else {
            ""
        }
    }
}
