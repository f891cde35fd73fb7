/*
 * Holds the shop screen's state (genre, width, image base URLs, shop id and selected tab) and asks
 * the navigator to refresh. The navigator must implement Refreshable, or the casts throw
 * ClassCastException.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class ShopViewModel(private val getLoginUseCase: AuthSessionHelper) : BaseViewModel3() {

    var topScreenGenre: Any? = null

    var screenChanged = false

    var screenWidth = 0

    var salonBaseImageURL: String? = String()

    var staffBaseImageURL: String? = String()

    var hairBaseImageURL: String? = String()

    var nailBaseImageURL: String? = String()

    var noImageURL: String? = String()

    var shopExId: String = ""

    val tabSelected = MutableLiveData<Int>()

    /**
     * Asks the injected helper on every call, so no login state is cached here.
     */
    fun isLoggedIn() = getLoginUseCase.isAuthenticated()

    fun reloadScreen() {
        (navigator as Refreshable).refresh()
    }

    fun updateShopExId(shopExId: String) {
        this.shopExId = shopExId
        (navigator as Refreshable).refresh()
    }
}
