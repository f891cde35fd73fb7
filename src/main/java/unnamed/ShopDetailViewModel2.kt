/*
 * Maps one shop search result item onto observable fields that a data-bound layout reads. These
 * are the inherited name, catch phrase, id, filter, sort and genre fields, plus an image URL and a
 * reference price. All values are copied once in init, and a null item gives null ids and a null
 * price.
 */
package unnamed

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.android.flexbox.FlexboxLayout

class ShopDetailViewModel2(
    flexboxLayout: FlexboxLayout?,
    shopDetailItem: ShopSearchQuery.ShopList?,
    searchFilter: SearchFilter2?,
    shopSort: ShopSort?,
    mSearchResultImage: SearchResultImageLoader,
    shopGenre: ShopGenre?
) : SearchShopViewModel() {
    val shopImageUrl: ObservableField<String> = ObservableField()
    val referencePrice: ObservableField<String> = ObservableField()
    val noImageInt: ObservableInt = ObservableInt(R.drawable.landthumbnailnoimage_b)

    init {
        this.shopGenre.set(shopGenre)
        // A missing item or reservationInfo means the shop is not reservable today. Otherwise the
        // flag is copied, and when it is true and a layout is given, the layout is cleared and one
        // reservable-today tag is added.
        if (shopDetailItem?.reservationInfo == null)
            this.reservableToday.set(false)
        else {
            this.reservableToday.set(shopDetailItem.reservationInfo.isReservableToday)

            if (flexboxLayout != null && this.reservableToday.get())
                flexboxLayout.apply {
                    removeAllViews()
                    addTag(context.getString(R.string.reservable_today), R.color.bg_dark_green, 1, R.drawable.imgicon01, this)
                }
        }
        this.name.set(if (StringUtils.isEmpty2(shopDetailItem?.name)) "" else shopDetailItem?.name)
        this.catchPhrase.set(if (StringUtils.isEmpty2(shopDetailItem?.catchPhrase)) "" else shopDetailItem?.catchPhrase)
        this.shopImageUrl.set(
            UiHelper.prefixAll(
                shopDetailItem?.imageList,
                mSearchResultImage.mapSearchResultShopImageURL
            ).let {
                // The image URLs are prefixed and the first one is shown. An empty list falls back
                // to the no-image URL.
                if (it.isEmpty()) mSearchResultImage.completeMapsNoImageURL else it[0]
            }
        )
        this.shopId.set(shopDetailItem?.id)
        this.shopExId.set(shopDetailItem?.shopExId)
        this.referencePrice.set(shopDetailItem?.referencePrice)
        this.searchFilter.set(searchFilter)
        this.shopSort.set(shopSort)
    }
}
