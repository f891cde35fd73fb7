/*
 * Drives a reservation menu-selection screen: it keeps the sort, user-target and category choices,
 * turns them into a query, loads menus through the use case's flows, and tracks which menus are
 * chosen with running time and price totals. `initialize` seeds the salon, a date window, visit
 * info, sort and any preselected menus. `loadMenuFilter` fetches filter options, and any default
 * user target found there starts the first menu load. After that, each sort, target or category
 * change rebuilds `menuFilter` and reloads. Results reach the UI through StateFlows, and page
 * changes go through the navigator cast to `ReservationMenuNavigator`.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import java.time.LocalDate as CurrentDate
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuCategory
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuItem
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuUserTarget
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationTotalArea
import jp.co.valvilio.beauty.android.domain.model.reservation.isDealMenu
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import unnamed.Outcome.DataOutcome
import unnamed.Outcome.MessageOutcome
import unnamed.Outcome.ValueOutcome

class MenuSelectionViewModel(private val getReservationMenuUseCase: ReservationMenuMapper,
                             private val trackingManager: TrackingManager,
                             homeManager: BrowsingRepository
): BaseViewModel3() {
    /**
     * Holds the collection job most recently assigned by either loader; `loadReservationMenu`
     * cancels it before starting a new one, so only the latest menu request keeps updating state.
     */
    private var loadJob: Job? = null
    
    private var salonId = 0
    private var visitDate: String? = null
    private var visitTime: String? = null
    private var staff: ReservationStaff? = null
    /**
     * Becomes true once filter options arrive; RETRY uses it to choose between reloading menus and
     * fetching filter options again.
     */
    private var isSalonMenuFilterOptionsSynced = false
    /**
     * Makes `onAddPageViewEvent` fire just once per view model, on the first non-null menu result.
     */
    private var hasPageViewted = false
    private var menuFilter: MenuSearchFilter? = null
    /**
     * Captured once at construction, so the date window built in `initialize` is based on the day
     * the view model was created.
     */
    private val currentDate = CurrentDate.now()
    private var fromDate = ""
    private var toDate = ""
    /**
     * Mirrors the keys of `_selectedMenuList` and is passed to `getResource`; `updateTotals` and
     * `updateSelectedMenus` are what keep the two in step.
     */
    private val selectedMenuIds = mutableListOf<Int>()
    private val topDateRange = 6L
    private val isMenSalon = homeManager.isDevicePreferenceEnabled()
    private var selectedSort = MenuSort.NORMAL_DEFAULT
    private var userTarget = OptionType.ALL
    /**
     * A single builder is reused; `rebuildQuery` overwrites both of its fields before every build,
     * so no earlier choice lingers.
     */
    private val builder = MenuSearchFilter.builder()
    /**
     * Keys are category codes held as strings and parsed with `toInt` in `rebuildQuery`, so they
     * must be numeric; the whole map is handed to the filter page.
     */
    private var selectedMenuCategoryMap = linkedMapOf<String, String>()
    private var menuCategories = listOf<ReservationMenuCategory>()
    
    /**
     * State Data
     */
    
    private val _selectedSortIndex = MutableStateFlow(0)
    val selectedSortIndex: StateFlow<Int> = _selectedSortIndex


    private val _selectedUserTargetIndex = MutableStateFlow(0)
    val selectedUserTargetIndex: StateFlow<Int> = _selectedUserTargetIndex

    private val _selectedCategories = MutableStateFlow(false)
    val selectedCategoriesFlag: StateFlow<Boolean> = _selectedCategories

    /**
     * Whether only selectable menus are shown
     */
    private val _menuSelectable = MutableStateFlow(true)
    val menuSelectable: StateFlow<Boolean> = _menuSelectable


    /**
     * Selected Menu Categories.
     */
    private val _selectedMenuCategories = MutableStateFlow("")
    val selectedMenuCategories: StateFlow<String> = _selectedMenuCategories

    /**
     * Menu UI Model
     */
    private val _uiState = MutableStateFlow(ReservationMenuScreenState())
    val uiState: StateFlow<ReservationMenuScreenState> = _uiState

    /**
     * Observe menu selection
     */
    private val _selectedMenuList = MutableStateFlow<LinkedHashMap<Int, ReservationSelectedMenu>>(
        linkedMapOf()
    )
    val selectedMenuList: StateFlow<LinkedHashMap<Int, ReservationSelectedMenu>> = _selectedMenuList

    /**
     * Bottom total area
     */
    private val _menuTotalArea = MutableStateFlow(ReservationTotalArea())
    val menuTotalArea: StateFlow<ReservationTotalArea> = _menuTotalArea

    /**
     * Built anew on every load, so it carries the current selected ids, staff and visit date and
     * time.
     */
    private fun getResource(): LocationFilter{
        return LocationFilter
            .builder()
            .setSelectedMenuIds(selectedMenuIds)
            .setStaffId(staff?.id)
            .setVisitDate(visitDate)
            .setVisitTime(visitTime)
            .build()
    }

    /**
     * Maps the sort index to a MenuSort; the default index picks the men-mode default when the
     * device preference is on, and any unknown index falls back to NORMAL_DEFAULT.
     */
    private fun setMenuSort(){
        when (_selectedSortIndex.value){
            MenuSortOption.DEFAULT_SORT.value -> selectedSort = if(isMenSalon) MenuSort.MEN_MODE_DEFAULT else MenuSort.NORMAL_DEFAULT
            MenuSortOption.PRICE_SORT_ASC.value -> selectedSort = MenuSort.PRICE_ASC
            MenuSortOption.PRICE_SORT_DESC.value -> selectedSort = MenuSort.PRICE_DESC
            else -> selectedSort = MenuSort.NORMAL_DEFAULT
        }
    }

    /**
     * A null target name falls back to ALL; `doTracking` is false when a default target is applied
     * after the filter load, so no click event is sent then.
     */
    fun selectUserTarget(userTarget: ReservationMenuUserTarget, index: Int, doTracking: Boolean = true){
        _selectedUserTargetIndex.value = index
        this.userTarget = userTarget.name ?: OptionType.ALL
        if (doTracking) {
            val trackCode = when (this.userTarget) {
                OptionType.FIRST_TIME -> "booking:select_menu.target_first_visit"
                OptionType.REPEAT -> "booking:select_menu.target_second_visit"
                else -> "booking:select_menu.target_all"
            }
            trackEvent(trackCode)
        }
        rebuildQuery()
        loadReservationMenu()
    }

    /**
     * Callback on category select
     */
        
    fun onCategoriesSelected(categories: LinkedHashMap<String,String>){
        // The flag is true when at least one category is chosen, and the map is replaced as a
        // whole rather than merged.
        _selectedCategories.value = categories.isNotEmpty()
        selectedMenuCategoryMap = categories
        // Labels follow the order of `menuCategories`, not the order of selection, and codes
        // missing from `menuCategories` (all of them before the filter options arrive) give no
        // text.
        val categoryTextList = categoryTextsFor(categories)
        _selectedMenuCategories.value = UiHelper.joinWithComma(categoryTextList.toMutableList())
        rebuildQuery()
        loadReservationMenu()
    }

    /**
     * `menuFilter` stays null until the first call here, so any load made before a target or
     * category is chosen sends a null filter.
     */
    private fun rebuildQuery(){
        builder.setUserTargetFilter(userTarget)
        builder.setMenuCategoryCode(ArrayList(selectedMenuCategoryMap.keys.map { it.toInt() }))
        menuFilter = builder.build()
    }


    private fun trackEvent(code: String){
        trackingManager.trackRatClick(code)
    }

    fun isSalonMenuFilterOptionsSynced(): Boolean{
        return isSalonMenuFilterOptionsSynced
    }

    fun setSalonMenuFilterOptionsSynced(synced: Boolean){
        isSalonMenuFilterOptionsSynced = synced
    }
    
    /**
     * Matches each known category by comparing the string form of its code with the map keys.
     */
    private fun categoryTextsFor(categories: LinkedHashMap<String, String>): List<String>{
        val list = mutableListOf<String>()
        
        menuCategories.forEach { category ->
            if(categories.containsKey(category.code.toString())){
                list.add(category.text)
            }
        }
        
        return list
    }

    /**
     * Select/Unselect menu
     * Update total time and total price
     */
    fun toggleMenu(menu: ReservationMenuItem){
        //deselect the menu
        if (_selectedMenuList.value.containsKey(menu.serviceId)){
            // Copies the map and assigns the copy so the StateFlow emits a new instance; the cast
            // holds because Kotlin's `toMutableMap` returns a LinkedHashMap, which keeps selection
            // order.
            _selectedMenuList.value = _selectedMenuList.value.toMutableMap().apply {
                remove(menu.serviceId)
            } as LinkedHashMap<Int, ReservationSelectedMenu>
            // Runs after the map is updated so that `hasAnyMenu` reads the new contents.
            updateTotals(menu, false)
            trackEvent("booking:select_menu.menu_off")
        }
        else{
            //select the menu
            _selectedMenuList.value = _selectedMenuList.value.toMutableMap().apply { set(menu.serviceId, menu.toSelectedMenu()) } as LinkedHashMap<Int, ReservationSelectedMenu>
            updateTotals(menu, true)
            trackEvent("booking:select_menu.menu_on")
        }
        // Reloads with `showLoading` false, which raises the list-loading flag instead of the
        // selection-loading flag.
        loadReservationMenu(false)
    }

    /**
     * Adjusts the totals step by step; for example, from 60 min and 5000, selecting a 30 min, 2000
     * menu gives 90 and 7000, and deselecting it returns to 60 and 5000.
     */
    private fun updateTotals(selectedMenu: ReservationMenuItem, isSelected: Boolean){
        if(isSelected)
        {
            selectedMenuIds.add(selectedMenu.serviceId)
            _menuTotalArea.value = _menuTotalArea.value.copy(
                hasAnyMenu = _selectedMenuList.value.isNotEmpty(),
                totalTime = _menuTotalArea.value.totalTime + selectedMenu.operationTime,
                totalAmount = _menuTotalArea.value.totalAmount + selectedMenu.price
            )
        }
        else
        {
            selectedMenuIds.remove(selectedMenu.serviceId)
            _menuTotalArea.value = _menuTotalArea.value.copy(
                hasAnyMenu = _selectedMenuList.value.isNotEmpty(),
                totalTime = _menuTotalArea.value.totalTime - selectedMenu.operationTime,
                totalAmount = _menuTotalArea.value.totalAmount - selectedMenu.price
            )
        }
    }

    /**
     * Rebuilds the totals from scratch for the given list; null ids are stored under 0 and null
     * time or price count as 0, so menus of 30/3000 and 45/null give 75 and 3000.
     */
    private fun updateSelectedMenus(preSelectedMenu: List<ReservationSelectedMenu>){
        var time = 0
        var price = 0
        preSelectedMenu.forEach { menu ->
            _selectedMenuList.value[menu.menuServiceId ?: 0] = menu
            time += menu.operationTime ?: 0
            price += menu.sellingPrice ?: 0
            selectedMenuIds.add(menu.menuServiceId ?: 0)
        }

        _menuTotalArea.value = ReservationTotalArea(
            hasAnyMenu = _selectedMenuList.value.isNotEmpty(),
            totalTime = time,
            totalAmount = price
        )
    }

    /**
     * A target that can't be selected always gets the flat gray whether or not it is selected;
     * only selectable ones switch between the selected and the white background.
     */
    fun getTargetBackgroundColor(
        target: ReservationMenuUserTarget,
        isSelected: Boolean
    ): Color {
        return if(target.isSelectable) {
            if (isSelected) {
                AppColors.gray_blue_30
            } else {
                AppColors.white
            }
        }
        else{
            AppColors.gray_f7f7f7
        }
        }

    /**
     * Uses the same rules as the background: selectable targets switch between two text colors,
     * and the rest are grayed out.
     */
    fun getTargetTextColor(target: ReservationMenuUserTarget, isSelected: Boolean): Color{
        return if(target.isSelectable) {
            if (isSelected) {
                AppColors.blue_45a9bc
            } else {
                AppColors.black_333333
            }
        }
        else{
            AppColors.gray_D1D1D1
        }
    }
    
    /**
     * For special menus the result is true if either the enabled special count or the enabled
     * normal count is positive; otherwise it is true when `menuList` is not empty, and a null
     * `reservationMenu` gives false.
     */
    fun hasMenus(isSpecialMenu: Boolean): Boolean{
        if(isSpecialMenu){
            if((_uiState.value.reservationMenu?.totalEnableSpecialMenuCount ?: 0) > 0){
                return true
            }
            if((_uiState.value.reservationMenu?.totalEnableNormalMenuCount ?: 0) > 0){
                return true
            }
        }
        else{
            return !_uiState.value.reservationMenu?.menuList.isNullOrEmpty()
        }
        
        return false
    }

    fun onMenuAction(eventId: MenuActionType){
        when(eventId){
            // Only records the event; the sort itself changes through `setSortIndex`.
            MenuActionType.SORT_MENU -> trackEvent("booking:select_menu.sort")
            MenuActionType.FILTER_MENU -> openMenuFilter()
            // Before the filter options have synced there is nothing to query menus with, so the
            // retry fetches the options first.
            MenuActionType.RETRY -> if(isSalonMenuFilterOptionsSynced) loadReservationMenu() else loadMenuFilter()
            MenuActionType.SELECT_MENU -> onSelectMenuDone()
            else -> {}
        }
    }

    /**
     * True when either flag is false.
     */
    fun isEitherFalse(isReservable: Boolean, isResourceReset: Boolean): Boolean{
        return !isReservable || !isResourceReset
    }

    /**
     * The navigator casts throw if the navigator is not a `ReservationMenuNavigator`.
     */
    private fun openMenuFilter(){
        (getNavigator() as ReservationMenuNavigator).openMenuFilterPage(selectedMenuCategoryMap)
        trackEvent("booking:select_menu.filter")
    }

    /**
     * Hands back the selected menus in the order they were chosen.
     */
    private fun onSelectMenuDone(){
        //set tracking for selecting menu
        trackEvent("booking:select_menu.set")
        (getNavigator() as ReservationMenuNavigator).onMenuSelectionDone(_selectedMenuList.value.values.toList())
    }

    fun onClickDealMenuLink(){
        (getNavigator() as ReservationMenuNavigator).onClickDealMenuLink()
    }

    /**
     * Copies the fields into the selected-menu form and sorts the discount targets through
     * `StringUtils`.
     */
    private fun ReservationMenuItem.toSelectedMenu(): ReservationSelectedMenu{
        return ReservationSelectedMenu(
            menuId,
            serviceId,
            menuName,
            pointBackRate,
            pointRate,
            isDealMenu,
            price,
            operationTime,
            lastModifyDate,
            userTargets,
            StringUtils.getSortedMenuDiscountTarget(salonMappedTargets),
            isStaffSelectionFeeRequired,
            mapTypes
        )
    }
    
    /**
     * Fetches filter options for the salon over the seven-day window from today; the last two
     * arguments are empty strings.
     */
    private fun loadMenuFilter(){
        loadJob = 
            getReservationMenuUseCase.getMenuFilterFlow(salonId, isMenSalon, fromDate, toDate, "", "")
                .cancellable()
                .mapLatest { event ->
                    when(event){
                        is DataOutcome -> {
                            // Loading stays on here and on success; it is cleared only when a menu
                            // load finishes.
                            _uiState.value = _uiState.value.copy(isLoading = true)
                        }
                        is MessageOutcome -> {
                            // A null message falls back to a fixed error text.
                            _uiState.value = _uiState.value.copy(isLoading = false, error = event.message ?: "API Error Occurred")
                        }
                        is ValueOutcome -> {
                            // A null payload is taken to mean the salon is unpublished.
                            if(event.data == null){
                                (getNavigator() as ReservationMenuNavigator).showUnPublishedSalonPage()
                            }
                            else{
                                _uiState.value = _uiState.value.copy(isLoading = true, error = "", reservationMenuFilter = event.data)
                                // Set before defaults are applied so that anything they trigger
                                // sees the synced state.
                                setSalonMenuFilterOptionsSynced(true)
                                // Applying a default target reloads menus; if no target is marked
                                // as default, this step starts no menu load.
                                applyDefaultUserTargets(event.data.userTargets)
                                menuCategories = event.data.menuCategories
                                (getNavigator() as ReservationMenuNavigator).onReservationMenuFilterSynced(event.data.menuCategories)
                            }
                        }
                    }
                }.launchIn(viewModelScope)
    }
    
    /**
     * Each default target calls `selectUserTarget` and starts its own reload, so if several are
     * marked as default the last one stays in effect.
     */
    private fun applyDefaultUserTargets(userTargets: List<ReservationMenuUserTarget>) {
        userTargets.forEachIndexed { index, userTarget ->
            if (userTarget.isDefault) {
                    selectUserTarget(userTarget, index, false)
            }
        }
    }

    /**
     * Cancels the previous job first so that an older response cannot overwrite a newer one.
     */
    fun loadReservationMenu(showLoading: Boolean = true) {
        cancelLoad()
        loadJob =
           getReservationMenuUseCase
            .getReservationMenuFlow(
                shopId = salonId,
                isMenMode = isMenSalon,
                sort = selectedSort,
                filter = menuFilter,
                resourceUserInput = getResource(),
                selectedStaff = staff,
                selectedMenuList = _selectedMenuList.value.values.toList()
            ).cancellable()
            .mapLatest { event ->
                when (event) {
                    is DataOutcome -> {
                        // `showLoading` chooses which loading indicator is shown: true shows the
                        // selection loader, false shows the list loader.
                        if(showLoading){
                            _uiState.value = _uiState.value.copy(isMenuFilterListLoading = false, isMenuSelectionLoading = true, error = "")
                        }
                        else{
                            _uiState.value = _uiState.value.copy(isMenuFilterListLoading = true, isMenuSelectionLoading = false, error = "")
                        }
                    }
                    is MessageOutcome -> {
                        _uiState.value = _uiState.value.copy(isLoading = false, isMenuFilterListLoading = false, isMenuSelectionLoading = false, error = event.message ?: "API Error Occurred")
                    }
                    is ValueOutcome -> {
                        if(event.data == null){
                            (getNavigator() as ReservationMenuNavigator).showUnPublishedSalonPage()
                        }
                        else{
                            // Records the page view only on the first successful result.
                            if(!hasPageViewted){
                                hasPageViewted = true
                                (getNavigator() as ReservationMenuNavigator).onAddPageViewEvent()
                            }
                            // A shop that can't be reserved opens its own page; a resource reset
                            // clears loading and shows an error but keeps the previous
                            // `reservationMenu`; otherwise the data is stored and the
                            // free-reservation status is passed on.
                            if(event.data.isShopReservable){
                                if(event.data.isResourceReset){
                                    _uiState.value = _uiState.value.copy(isLoading = false, isMenuFilterListLoading = false, isMenuSelectionLoading = false)
                                    
                                    (getNavigator() as ReservationMenuNavigator).showResourceErrorMessage()
                                    
                                }
                                else{
                                    _uiState.value = _uiState.value.copy(isLoading = false, isMenuFilterListLoading = false, isMenuSelectionLoading = false, error = "", reservationMenu = event.data)
                                    (getNavigator() as ReservationMenuNavigator).updateFreeReservationStatus(event.data.isFreeReservation)
                                }
                            }
                            else{
                                (getNavigator() as ReservationMenuNavigator).showShopNotReservablePage()
                            }
                        }

                    }
                }
            }.launchIn(viewModelScope)
    }
    
    /**
     * Safe to call when nothing is loading, and it also clears the field so later calls do
     * nothing.
     */
    fun cancelLoad(){
        loadJob?.cancel()
        loadJob = null
    }

    /**
     * Must run before any load, since it sets `salonId` and the date window; the selected menus
     * are added to what is already held, not replaced.
     */
    fun initialize(salonId: Int, resourceInput: LocationFilter, staff: ReservationStaff?, userSelectedMenu: List<ReservationSelectedMenu>){
        this.salonId = salonId
        fromDate = currentDate.toString()
        // With `topDateRange` at 6, the window runs from today to six days later, seven days in
        // all.
        toDate = currentDate.plusDays(topDateRange).toString()
                _menuSelectable.value = true
                // Resets the flag so that RETRY fetches the filter options before menus.
                isSalonMenuFilterOptionsSynced = false
        // A wrapped value that is not a String becomes null; if the wrapper itself is null, the
        // earlier value is kept.
        resourceInput.visitDate?.let { visitDate = it.getOrNull() as? String }
        resourceInput.visitTime?.let { visitTime = it.getOrNull() as? String }

        setMenuSort()
        this.staff = staff
        updateSelectedMenus(userSelectedMenu)
    }

    /**
     * Only flips the flag and records the event; it does not reload menus.
     */
    fun setSelectableMenuOnly(enable: Boolean){
        _menuSelectable.value = enable
        trackEvent(if(enable) "booking:select_menu.selectable_menu_on" else "booking:select_menu.selectable_menu_off" )
    }

    fun setSortIndex(index: Int){
        // Choosing the current sort again returns early, so no duplicate load starts.
        if(_selectedSortIndex.value == index){
            return
        }
        _selectedSortIndex.value = index
        setMenuSort()
        loadReservationMenu()
    }
}
