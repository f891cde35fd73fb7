/*
 * Shows a salon's menu list under a sort spinner, driven by a SalonTopViewModel shared across the
 * activity. onViewCreated builds the spinner and list adapter, subscribes to the view model's
 * LiveData, then requests filter options. When the filter options arrive, a
 * SalonMenuDescriptionHeader becomes the adapter's first item and the menu list is loaded. Each
 * menu result is flattened by populateMenuList into section headers and menu items, the counts are
 * written into that header, and the flipper and empty-state flags are switched. Menu results and
 * filter changes are ignored until the header exists; a new sort choice or a filter load resets
 * its counts and reloads.
 */
package jp.co.valvilio.beauty.android.ui.salontop.menu

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import jp.co.valvilio.beauty.android.BR
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.common.BaseFragment
import unnamed.AppLog
import unnamed.MenuAdapter
import unnamed.MenuType3
import unnamed.OptionType
import unnamed.SalonFilterBinding
import unnamed.SalonMenuDescriptionHeader
import unnamed.SalonMenuFilterQuery
import unnamed.SalonMenuFilterQuery.MenuFilterOptions
import unnamed.SalonMenuFilterQuery.MenuUserTarget
import unnamed.SalonMenuHeaderModel
import unnamed.SalonMenuListQuery
import unnamed.SalonMenuListQuery.Shop
import unnamed.SalonTopViewModel
import unnamed.UiHelper

class SalonMenuListFragment : BaseFragment<SalonFilterBinding, SalonTopViewModel>(), AdapterView.OnItemSelectedListener,
    CustomSpinner.OnSpinnerEventListener{

    private lateinit var spinnerAdapter: ArrayAdapter<CharSequence>
    /**
     * Last spinner position handled. It starts at 0 to match setSelection(0, false), so an initial
     * selection callback for position 0 does not trigger a reload.
     */
    private var selectedPosition = 0
    private var menuListAdapter: MenuAdapter? = null
    private var filterOptions: MenuFilterOptions? = null
    /**
     * First adapter item, which carries the special and normal menu counts. It stays uninitialized
     * until filter options first arrive, and the observers check isInitialized before using it.
     */
    private lateinit var salonMenuHeader: SalonMenuDescriptionHeader
    /**
     * Ensures screen-view tracking is sent once per view; onDestroyView resets it.
     */
    private var isTrackingLogSent = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_salon_menu_list
    }

    override fun getViewModel(): SalonTopViewModel {
        // Scoped to the activity, so this fragment shares the view model instance and its state
        // with the activity's other users.
        val viewModelProvider = ViewModelProvider(requireActivity())
        return viewModelProvider[SalonTopViewModel::class.java]
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    private fun clearMenuAdapter() {
        // The first item is kept because populateMenuList and resetMenuHeader read it back as the
        // SalonMenuDescriptionHeader.
        menuListAdapter?.removeAllButFirst()
    }

    private fun setDisplayedState(state: Int) {
        // Flipper children as used here: 0 while loading, 1 once the list is shown, 2 when the
        // query data is null, 3 when the shop is null.
        binding.flipper.displayedChild = state
    }

    private fun requestMenuList() {
        viewModel.loadSalonMenuFilterOptions()
    }

    private fun setupViews() {
        // Spinner
        ArrayAdapter.createFromResource(app, R.array.filterSearchForSpinner, R.layout.spinner_item)
            .apply {
                // Specify the layout to use when the list of choices appears
                setDropDownViewResource(R.layout.spinner_dropdown_item)
            }.also { adapter ->
                binding.spinnerFilter.adapter = adapter
                // Selection is set before the listener is attached, and selectedPosition is
                // already 0, so the initial position does not reload.
                binding.spinnerFilter.setSelection(0, false)
                binding.spinnerFilter.onItemSelectedListener = this
                // Spinner taps reach onDialogOpenListener, which forwards them to
                // viewModel.onMenuSortClick.
                binding.spinnerFilter.setSpinnerEventListener(this)
                this.spinnerAdapter = adapter
            }
        menuListAdapter = MenuAdapter(viewModel, MenuType3.MENU_LIST).apply { setHasStableIds(true) }.also {
                binding.menuList.adapter = it
                binding.menuList.setHasFixedSize(true)
                (binding.menuList.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            }
    }

    /**
     * Example: 2 deal menus, 1 special menu, 3 set menus, and category A with 2 menus. The list
     * becomes special header, the 3 special items, normal header, set header, 3 sets, A header, 2
     * items, then remarks. specialMenuCount is 3 and normalMenuCount is 5.
     */
    fun populateMenuList(shop: Shop?) {
        val menus = shop?.menus
        clearMenuAdapter()
        val menuList = ArrayList<Any>()

        // Query SpecialMenus
        var specialMenuCount: Int
        specialMenuCount = 0
        var hasOne: Boolean
        // Deal menus come first and seed the special count; special menus follow and add to it.
        menus?.dealMenuList?.takeIf { it.isNotEmpty() }?.let {
            menuList.addAll(it)
            specialMenuCount = it.size

        }
        menus?.specialMenuList?.takeIf { it.isNotEmpty() }?.let {
            menuList.addAll(it)
            specialMenuCount += it.size
        }
        // menuList only holds special items at this point, so the special header goes to index 0
        // only when such items exist.
        if (menuList.isNotEmpty()) {
            // Add special tag
            val specialMenuCountTitle = resources.getString(R.string.special_menu_header)
            val specialMenuCountHeader =
                SalonMenuHeaderModel(specialMenuCountTitle, isSpecialHeader = true, isBeginOfSpecialMenu = true)
            menuList.add(0, specialMenuCountHeader)
        }

        // Add Normal Menu Tag
        var normalMenuCount = 0
        if (menus?.setMenuList.orEmpty().isNotEmpty() || menus?.normalMenuList.orEmpty().isNotEmpty()) {
            val normalMenuCountTitle = resources.getString(R.string.normal_menu_header)
            val normalMenuCountHeader =
                SalonMenuHeaderModel(normalMenuCountTitle, isSpecialHeader = true, isBeginOfNormalMenu = menuList.isEmpty())
            menuList.add(normalMenuCountHeader)
            hasOne = true
        } else {
            hasOne = false
        }

        // Query Set Menus
        menus?.setMenuList?.takeIf { it.isNotEmpty() }?.let {
            val setMenuCountTitle = resources.getString(R.string.set_menu_header)
            // hasOne is true only for the first subsection directly after the normal header, then
            // it is cleared.
            val setMenuCountHeader = SalonMenuHeaderModel(setMenuCountTitle, false, hasOne)
            menuList.add(setMenuCountHeader)
            menuList.addAll(it)
            normalMenuCount = it.size
            hasOne = false
        }

        // Query Normal Menus
        menus?.normalMenuList?.takeIf { it.isNotEmpty() }?.let { listCategory ->
            listCategory.forEach { category ->
                category?.menus?.let { categoryMenus ->
                    val setMenuCountHeader = SalonMenuHeaderModel(category.categoryName ?: "", false, hasOne)
                    menuList.add(setMenuCountHeader)
                    menuList.addAll(categoryMenus)
                    normalMenuCount += categoryMenus.size
                    hasOne = false
                }
            }
        }

        // Position 0 survives clearMenuAdapter. If it is not a SalonMenuDescriptionHeader, this
        // cast throws ClassCastException.
        salonMenuHeader = menuListAdapter?.getItemAt(0) as SalonMenuDescriptionHeader
        salonMenuHeader.specialMenuCount = specialMenuCount
        salonMenuHeader.normalMenuCount = normalMenuCount

        // Add menu ramarks
        shop?.menuRemarks?.takeIf { it.isNotEmpty() }?.let { menuList.add(it) }

        menuListAdapter?.updateData(menuList)

        // Tracked only on the first populated list after the view is created, not on later sorts
        // or filters.
        if (!isTrackingLogSent) {
            isTrackingLogSent = true
            viewModel.trackScreenView(activity, "app_shop_menu")
            viewModel.trackSalonRelatedInfoPage("shopdetail", "shop_menu")
        }

        setDisplayedState(1)
    }

    fun fillSalonInfo(shop: Shop?) {
        // Salon info is copied only while no name is stored yet, so later results never overwrite
        // it.
        if (viewModel.salonName.get().isNullOrEmpty() && shop != null) {
            viewModel.salonName.set(shop.name)
            viewModel.salonNameKana.set(shop.nameKana)
            viewModel.shopGenreId = shop.genreId.toInt()
        }
    }

    fun updateEmptyState() {
        viewModel.menuListLoadingVisible.set(false)
        // The list counts as empty when both totals are 0, even if remarks were added.
        val isEmpty = salonMenuHeader.normalMenuCount == 0 && salonMenuHeader.specialMenuCount == 0
        viewModel.menuListContentVisible.set(!isEmpty)
        viewModel.isMenuListErrorVisible.set(isEmpty)
    }

    @SuppressLint("StringFormatInvalid")
    fun observeViewModel() {
        // A true value resets the header counts before the filter screen reloads; false is
        // ignored.
        viewModel.salonMenuFilterLoading.observe(viewLifecycleOwner, Observer { isFilterScreen -> if (isFilterScreen) resetMenuHeader() })
        // Results arriving before filter options have created the header are dropped.
        viewModel.salonMenuList.observe(viewLifecycleOwner, Observer { if (this::salonMenuHeader.isInitialized) handleMenuResult(it?.data as SalonMenuListQuery.Data?) })
        viewModel.salonMenuFilteredList.observe(viewLifecycleOwner, Observer { filterList ->
            binding.selectedFilter = if (filterList != null && !filterList.isEmpty()) {
                getString(R.string.shop_filter_selected, UiHelper.joinWithComma(viewModel.getSelectedCategoryTexts(filterList).toMutableList()))
            } else {
                ""
            }
            // The filter label always updates, but the search is rebuilt and reloaded only once
            // the header exists.
            if (this::salonMenuHeader.isInitialized) {
                viewModel.buildMenuSearchFilter()
                viewModel.loadSalonMenuList()
            }
        })
        viewModel.salonMenuFilterOptions.observe(viewLifecycleOwner, Observer {

                val filterShop = it?.data as SalonMenuFilterQuery.Data?

                val shop = filterShop?.shop

                // Missing data shows the error child and a missing shop shows child 3. If the shop
                // has no menuFilterOptions, the list is never loaded.
                if (filterShop == null) {
                    setDisplayedState(2)
                } else if (shop == null) {
                    setDisplayedState(3)
                } else {
                    viewModel.isSalonMenuFilterOptionsSynced = true
                    filterOptions = shop.menuFilterOptions
                    if (filterOptions != null) {

                        viewModel.salonMenuFilterCategoryList = filterOptions!!.menuCategories
                        viewModel.setupReservationFilter(shop.reservation)

                        salonMenuHeader = SalonMenuDescriptionHeader(
                            0, 0,
                            filterOptions!!.menuUserTargets
                        )
                        menuListAdapter?.setList(listOf(salonMenuHeader))
                        // Applies the current spinner position as the sort before the first menu
                        // load.
                        viewModel.setMenuSortType(selectedPosition)
                        applyDefaultUserTarget(filterOptions!!.menuUserTargets)
                        viewModel.loadSalonMenuList()
                    }
                }

        })
        viewModel.salonMenuListLoading.observe(viewLifecycleOwner, Observer {
            // Only a true value switches to the loading child; false leaves the current child
            // showing.
            if(it)
            setDisplayedState(0)
        })
    }

    fun handleMenuResult(data: SalonMenuListQuery.Data?) {
        if (data == null) {
            setDisplayedState(2)
            return
        }
        if (data.shop == null) {
            setDisplayedState(3)
            return
        }

        // ensureSalonInfo runs before fillSalonInfo, so it checks the name stored by earlier
        // results. The list is still populated afterwards.
        ensureSalonInfo()
        fillSalonInfo(data.shop)
        populateMenuList(data.shop)
        updateEmptyState()
    }

    fun resetMenuHeader() {
        clearMenuAdapter()
        if (this::salonMenuHeader.isInitialized) {
            // runCatching catches a failed cast or missing first item and logs it instead of
            // crashing.
            runCatching {
                salonMenuHeader = menuListAdapter?.getItemAt(0) as SalonMenuDescriptionHeader
                salonMenuHeader.normalMenuCount = 0
                salonMenuHeader.specialMenuCount = 0
                menuListAdapter?.setList(listOf(salonMenuHeader))
            }.exceptionOrNull()?.let {
                AppLog.logWarning(screenTag, it.localizedMessage)
            }
        }
    }

    fun ensureSalonInfo() {
        if (viewModel.salonName.get().isNullOrEmpty()) {
            // With no salon name stored, this navigates back and opens the filter screen.
            viewModel.onNavigateBack()
            viewModel.openFilterScreen()
        }
    }

    companion object {
        @JvmStatic
        val TAG_SALON_MENU_LIST_SCREEN: String = SalonMenuListFragment::class.java.simpleName

        fun newInstance(): SalonMenuListFragment {
            return SalonMenuListFragment();
        }
    }

    override fun onDestroyView() {
        // The view model outlives this view, so per-view state is cleared before
        // super.onDestroyView. This lets a recreated view start from a fresh filter-options load.
        isTrackingLogSent = false
        viewModel.apply {
            clearSalonMenuList(viewLifecycleOwner)
            menuListAdapter?.clear()
            menuListAdapter = null
            menuListContentVisible.set(false)
            menuSearchFilter = null
            salonMenuFilterLoading.postValue(false)
            isSalonMenuFilterOptionsSynced = false
        }
        super.onDestroyView()
    }

    override fun onDialogOpenListener() {
        viewModel.onMenuSortClick()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reselecting the same position does nothing. A new position resets the counts, applies
        // the sort, and reloads.
        if (selectedPosition != position) {
            resetMenuHeader()
            viewModel.setMenuSortType(position)
            viewModel.loadSalonMenuList()
        }
        selectedPosition = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // NO OP
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs first so the binding listeners and menuListAdapter exist before any
        // observer callback uses them.
        setupViews()
        observeViewModel()
        requestMenuList()
    }

    private fun applyDefaultUserTarget(menuUserTargets: List<MenuUserTarget>){
        // Only the first target marked default is applied, and names other than FIRST_TIME or
        // REPEAT map to ALL. With no default target, menuSelectedUserTarget keeps its value, and
        // the filter is rebuilt either way.
        for (target in menuUserTargets) {
            if(target.isDefault){
                    viewModel.menuSelectedUserTarget = when(target.name){
                        OptionType.FIRST_TIME -> OptionType.FIRST_TIME
                        OptionType.REPEAT -> OptionType.REPEAT
                        else -> OptionType.ALL
                    }
                break
            }
        }
        viewModel.buildMenuSearchFilter()
    }

}
