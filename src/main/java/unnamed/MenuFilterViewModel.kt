/*
 * Holds the state of a menu category filter screen: the categories on offer, the picked categories
 * as an ordered code-to-text map, and a flag for whether any is picked. Each change to the picks
 * assigns a new map and then recomputes the flag. confirmSelection hands the current picks to the
 * navigator.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MenuFilterViewModel : BaseViewModel3() {

    /**
     * Keys are category codes and values their display text; insertion order keeps the order in
     * which categories were picked.
     */
    private val _menuSelectedFilterList = MutableStateFlow(linkedMapOf<Int, String>())
    private val _menuCategoryList = MutableStateFlow(emptyList<ReservationMenuCategory>())
    /**
     * Stays in step with the map: it is true when the map holds at least one entry.
     */
    private val _hasAnySelectedCategory = MutableStateFlow(false)

    val menuSelectedFilterList: StateFlow<LinkedHashMap<Int, String>>
        get() = _menuSelectedFilterList
    val menuCategoryList: StateFlow<List<ReservationMenuCategory>>
        get() = _menuCategoryList
    val hasAnySelectedCategory: StateFlow<Boolean>
        get() = _hasAnySelectedCategory

    fun clearSelectedFilters() {
        // A new map is assigned instead of changing the current one in place, because a StateFlow
        // emits only when its value changes by equality.
        _menuSelectedFilterList.value = _menuSelectedFilterList.value.toMutableMap().apply {
            clear()
        } as LinkedHashMap<Int, String>
        _hasAnySelectedCategory.value = false
    }

    fun toggleMenuCategory(category: ReservationMenuCategory) {

        // For example, with {3="Cut"}, toggling code 3 gives {}, while toggling code 5 "Color"
        // gives {3="Cut", 5="Color"}.
        if (_menuSelectedFilterList.value.containsKey(category.code)) {
            _menuSelectedFilterList.value = _menuSelectedFilterList.value.toMutableMap().apply {
                remove(category.code)
            } as LinkedHashMap<Int, String>
        } else {
            _menuSelectedFilterList.value = _menuSelectedFilterList.value.toMutableMap().apply {
                put(category.code, category.text)
            } as LinkedHashMap<Int, String>
        }
        _hasAnySelectedCategory.value = !_menuSelectedFilterList.value.isEmpty()

    }

    /**
     * The navigator must implement ItemSelectionListener, or the cast throws ClassCastException.
     */
    fun confirmSelection() {
        (getNavigator() as ItemSelectionListener).onItemsSelectionDone(
            _menuSelectedFilterList.value
        )
    }

    fun setMenuCategoryList(categoryList: List<ReservationMenuCategory>) {
        _menuCategoryList.value = categoryList
    }

    fun setSelectedMenuCategoryList(selectedSalonMenuCategories: LinkedHashMap<Int, String>) {
        // Stores the caller's map object directly rather than copying it.
        _menuSelectedFilterList.value = selectedSalonMenuCategories
        _hasAnySelectedCategory.value = !_menuSelectedFilterList.value.isEmpty()
    }
}
