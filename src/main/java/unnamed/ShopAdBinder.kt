/*
 * Fills the inherited SearchShopViewModel fields from one shop ad search result. A null ad leaves
 * null values and a false flag. Image URLs are appended rather than replaced, so calling set twice
 * on the same instance adds to the list.
 */
package unnamed

import com.google.android.flexbox.FlexboxLayout

class ShopAdBinder : SearchShopViewModel() {

    fun set(
        flexBox: FlexboxLayout?,
        shopAd: ShopSearchQuery.ShopAd?,
        imageHeader: List<String>,
        shopGenre: ShopGenre?,
        searchFilter: SearchFilter2?
    ) {
        // Written first because renderFeatureTags reads it back through shopNewFlag.get().
        this.shopNewFlag.set(
            if (null == shopAd?.reservationInfo) false
            else shopAd.reservationInfo.isReservableToday
        )
        this.renderFeatureTags(
            flexboxLayout = flexBox,
            list = shopAd?.shopCommon?.shopLabels,
            reservableToday = shopNewFlag.get()
        )
        this.name.set(shopAd?.name)
        // When CollectionHelper.isEmpty reports the list as empty, an empty string is stored
        // instead of the first entry.
        this.access.set(
            if (CollectionHelper.isEmpty(shopAd?.access)) ""
            else shopAd?.access?.get(0)
        )
        this.shopImageUrlList.addAll(imageHeader)
        this.shopId.set(shopAd?.id)
        this.shopExId.set(shopAd?.shopExId)
        this.shopGenre.set(shopGenre)
        this.searchFilter.set(searchFilter)
    }
}
