/*
 * Exposes one catalogue entry of a shop search result as observable fields for data binding. set()
 * must run first, because the click handler and buildImageUrl read those fields. A click is
 * tracked and then sent to the navigator, which opens the salon top screen on the catalogue
 * details tag. buildImageUrl picks an image base URL by shop genre.
 */
package unnamed

import android.view.View
import androidx.databinding.ObservableField
import jp.co.valvilio.beauty.android.ui.salontop.catalogdetails.CatalogDetailsFragment

class CatalogueViewModel : BaseViewModel3() {
    val shopExId = ObservableField<String>()
    val shopGenre = ObservableField<ShopGenre>()
    val imageName = ObservableField<String>()
    val catalogueName = ObservableField<String>()
    val catalogueId = ObservableField<String>()
    val catalogueDescription = ObservableField<String>()
    val isVisible = ObservableField<Boolean>()

    fun set(catalogueList: ShopSearchQuery.CatalogueList, shopExId: String, shopGenre: ShopGenre, isListVisible: Boolean) {
        this.shopExId.set(shopExId)
        this.imageName.set(catalogueList.image)
        this.catalogueName.set(catalogueList.name)
        this.catalogueId.set(catalogueList.id)
        this.catalogueDescription.set(catalogueList.url)
        this.shopGenre.set(shopGenre)
        this.isVisible.set(isListVisible)
    }

    /**
     * The navigator must be a ShopListView, or the cast throws. A null catalogue id becomes 0,
     * while a non-numeric id throws NumberFormatException. A missing shopExId is passed to the
     * helper as "".
     */
    fun onCatalogueClick(view: View) {
        (navigator as ShopListView).trackSectionClick("search_result:search_result.open.catalogue")
        (navigator as ShopListView).openSalonTopScreen(
                NumberFormatHelper.getShopIdFromExId(shopExId.get() ?: ""), shopExId.get(),
                CatalogDetailsFragment.TAG_CATALOG_DETAILS, shopGenre.get()?.name, catalogueId.get()?.toInt() ?: 0)
    }

    fun buildImageUrl(searchImages: SearchResultImageLoader?): String {
        // A null loader yields an empty URL.
        if (searchImages == null) return ""
        return when (shopGenre.get()) {
            ShopGenre.HAIR -> {
                // For example, HAIR with image "a.jpg" gives the hairstyle base URL followed by
                // "a.jpg".
                searchImages.searchResultHairstyleImageURL + imageName.get()
            }
            ShopGenre.NAIL -> {
                searchImages.searchResultNaildesignImageURL + imageName.get()
            }
            else -> {
                // Every other genre, including a null genre, uses the shop image URL.
                searchImages.searchResultShopImageUrl + imageName.get()
            }
        }
    }
}
