/*
 * Holds observable fields for one menu row in shop search results, filled by set. onMenuClick
 * reports a tracking click and then asks the navigator, which must be a ShopListView, to open the
 * salon top screen on its menu list using the salon id, name and URL stored by set.
 */
package unnamed

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import jp.co.valvilio.beauty.android.ui.salontop.menu.SalonMenuListFragment

/**
 * Fields are ObservableField values so bound views update when set writes them.
 */
internal class SearchResultShopMenuViewModel : BaseViewModel3() {
    val menuName: ObservableField<String> = ObservableField()
    val targetName = ObservableField<String>()
    private val menuEnabled = ObservableBoolean()
    val menuPrice = ObservableField<String>()
    val pointRate: ObservableField<String> = ObservableField()
    val pointBackAmount: ObservableField<Int> = ObservableField()
    private val salonName = ObservableField<String>()
    private val salonId = ObservableField<String>()
    private val salonUrl = ObservableField<String>()
    private val shopGenre: ObservableField<ShopGenre> = ObservableField()
    private val searchFilter: ObservableField<SearchFilter2> = ObservableField()

    /**
     * Returns the flag itself, not its current value, so a binding sees later changes.
     */
    fun hasTargetName() = menuEnabled

    fun set(
        menuList: ShopSearchQuery.MenuList?,
        salonName: String?,
        salonId: String?,
        salonUrl: String?,
        genre: ShopGenre?,
        searchFilter: SearchFilter2?
    ) {
        // With a null menuList the menu name, price, point rate and point-back amount all become
        // null.
        this.salonName.set(salonName)
        this.salonId.set(salonId)
        this.salonUrl.set(salonUrl)
        menuName.set(menuList?.name)
        menuPrice.set(menuList?.price)

        // Example: a null targetName clears the flag but leaves targetName holding whatever the
        // last set wrote; an empty string stores "" and clears the flag, and any other text stores
        // it and sets the flag.
        if (menuList?.targetName == null) {
            menuEnabled.set(false)
        } else {
            targetName.set(menuList.targetName)
            menuEnabled.set(!menuList.targetName.isEmpty())
        }
        pointRate.set(menuList?.pointRate)
        this.shopGenre.set(genre)
        this.searchFilter.set(searchFilter)
        pointBackAmount.set(menuList?.pointBackAmount)
    }

    /**
     * Handle when click menu
     */
    fun onMenuClick(view: View?) {
        (navigator as ShopListView).trackSectionClick("search_result:search_result.open.menu")
        (navigator as ShopListView).openSalonTopScreen(
            salonId.get(),
            salonName.get(),
            SalonMenuListFragment.TAG_SALON_MENU_LIST_SCREEN,
            salonUrl.get(),
            0
        )
    }
}
