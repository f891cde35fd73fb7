package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class CategoryFilterViewModel : BaseViewModel3() {
    val menuFilterCategory = ObservableField<SalonMenuFilterQuery.MenuCategory?>()
    val filterEnabled = ObservableBoolean(false)
    private val _hasAnySelectedCategory = MutableLiveData<Boolean>()

    /**
     * Returns the selected filters in a [LinkedHashMap] of which the key is the category's code
     * and the categories text as the value
     */
    val menuSelectedFilterList: LinkedHashMap<Int, String> = linkedMapOf()


    fun setSelectedFilters(selectedFilters: LinkedHashMap<Int, String>?) {
        // A null map leaves the selection unchanged; otherwise entries are merged into the current
        // selection rather than replacing it.
        selectedFilters ?: return
        menuSelectedFilterList.putAll(selectedFilters)
        // postValue delivers on the main thread later; several posts before delivery keep only the
        // last value.
        _hasAnySelectedCategory.postValue(!menuSelectedFilterList.isEmpty())
    }

    /**
     * Updates the state of the selected filter categories.
     * @param menuFilterCategory the item that was selected.
     * @param itemSelected true if the field was selected.
     */
    fun updateFilterSelection(menuFilterCategory: SalonMenuFilterQuery.MenuCategory?, itemSelected: Boolean) {
        menuFilterCategory ?: return

        // Reselecting a code overwrites its text but keeps its original position in the ordered
        // map; removing an absent code does nothing.
        itemSelected.apply {
            if (this) {
                menuSelectedFilterList[menuFilterCategory.code] = menuFilterCategory.text
            } else {
                menuSelectedFilterList.remove(menuFilterCategory.code)
            }
        }

        _hasAnySelectedCategory.postValue(!menuSelectedFilterList.isEmpty())
    }

    /**
     * Returns the state of the category selection.
     */
    val hasAnySelectedCategory: MutableLiveData<Boolean> get() = _hasAnySelectedCategory

    /**
     * Clears all filter selection made within this category.
     */
    fun clearSelection() {
        menuSelectedFilterList.clear()
        // The map was just emptied, so false is posted directly.
        _hasAnySelectedCategory.postValue(false)
    }


    /**
     * Triggered to clear all selections made inside this category.
     */
    @Suppress("UNUSED")
    fun clearItems() =
        (navigator as ItemSelectionListener2).onItemsClear()

    /**
     * Notifies the navigator that the selection is done.
     */
    @Suppress("UNUSED")
    fun confirmSelection() =
        (navigator as ItemSelectionListener2).onItemsSelectionDone()

    /**
     * Fills the category object to the ViewModel to be viewed from View.
     */

    fun setData(filterCategory: SalonMenuFilterQuery.MenuCategory) {
        menuFilterCategory.set(filterCategory)
    }
}
