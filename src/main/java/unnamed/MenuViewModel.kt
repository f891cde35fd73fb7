package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The search's menu picker (MenuFragment): the picker of the facility screen with menus as its
 * items. selectedMenus is the shared selection map (menu id to name); menuCategoryData carries
 * the menu categories of the chosen genres, or null when the request failed.
 */
class MenuViewModel(private val searchRepository: SearchRepository) : FacilitySelectionViewModel() {

    @Suppress("UNCHECKED_CAST")
    val selectedMenus: LinkedHashMap<String, String>
        get() = selectedFacilities as LinkedHashMap<String, String>

    @Suppress("UNCHECKED_CAST")
    val hasSelectedAnyMenus: LiveData<Boolean>
        get() = hasSelectedAnyFacility as LiveData<Boolean>

    private val _menuCategoryData = MutableLiveData<ApiResponse<*>?>()
    val menuCategoryData: LiveData<ApiResponse<*>?> = _menuCategoryData

    /** Recomputes hasSelectedAnyMenus after selectedMenus changed. */
    fun reloadMenus() {
        updateHasSelectedAnyFacility()
    }

    /** The genres the menu categories are asked for: those of the search's genre. */
    fun createMenuFilters(filterMap: Map<*, *>?, genre: Int): List<ShopGenre> =
        searchRepository.getGenresForSubtype(genre)

    /** Loads the menu categories for the filter; a failure posts null. */
    fun applyFilter(menuFilter: MenuFilter) {
        disposables.add(
            searchRepository.mApiDataSource.executor
                .menuCategoryList(menuFilter, searchRepository.isDevicePreferenceOn())
                .subscribe(
                    { response -> _menuCategoryData.postValue(response as ApiResponse<*>?) },
                    { e ->
                        AppLog.logException(e)
                        _menuCategoryData.postValue(null)
                    })
        )
    }
}
