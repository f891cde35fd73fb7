/*
 * Fills the observable fields a shop card binds to from one of three row types, chosen by
 * ProductListKind. It then routes card clicks to a ShopCardClickListener navigator according to
 * that same kind. bindShopCard must run before onShopCardClick, because the stored kind, and for
 * recommendations rtg, are set only there. The image URL is topImageUrl plus the first image
 * entry, falling back to topNoImageUrl when there is no image or reading it fails.
 */
package unnamed

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import jp.co.valvilio.beauty.android.domain.model.RecoItem
import org.json.JSONException
import org.json.JSONObject

class ShopCardViewModel(
  _topImageUrl: String,
  _topNoImageUrl: String
) : BaseViewModel3() {

  val imageUrl = ObservableField<String>()
  val name = ObservableField<String>()
  val access = ObservableField<String>()
  val shopExId = ObservableField<String>()
  val noImageInt = ObservableInt(R.drawable.ic_no_image_card)
  val shopId = ObservableField<String>()
  val shopGenre = ObservableField<String>()
  private val topImageUrl = _topImageUrl
  private val topNoImageUrl = _topNoImageUrl
  private val shopCardType = ObservableField<ProductListKind>()
  private var rtg: String? = null

  /**
   * A null data leaves every field, including the stored kind, unchanged. Passing a row type that
   * doesn't match shopCardType throws ClassCastException at the cast.
   */
  fun bindShopCard(data: Any?, shopCardType: ProductListKind) {
    if (data == null) {
      return
    }
    this.shopCardType.set(shopCardType)
    when (this.shopCardType.get()) {
      ProductListKind.FAVORITES -> {
        val temp = data as UserFavoriteShopsQuery.ShopList
        imageUrl.set(
          try {
            if (temp.imageList?.isNotEmpty() == true) {
              topImageUrl + temp.imageList[0]
            } else {
              topNoImageUrl
            }
          } catch (e: IndexOutOfBoundsException) {
            topNoImageUrl
          }
        )
        name.set(temp.name)
        // Only the first access line is shown, trimmed, and a null or empty list gives an empty
        // string.
        access.set(if (temp.access.isNullOrEmpty().not()) temp.access.first().trim() else "")
        shopExId.set(temp.shopExId)
        shopId.set(temp.id)
        shopGenre.set(temp.type)
        AppLog.logMessage("Monitoring: ", "imageUrl Favorites: " + imageUrl.get())
      }
      ProductListKind.BROWSING_HISTORY -> {
        val temp = data as UserBrowsingHistoryQuery.ShopList
        imageUrl.set(
          try {
            if (temp.imageList?.isNotEmpty() == true) {
              topImageUrl + temp.imageList?.get(0)
            } else {
              topNoImageUrl
            }
          } catch (e: IndexOutOfBoundsException) {
            topNoImageUrl
          }
        )
        name.set(temp.name)
        access.set(if (temp.access.isNullOrEmpty().not()) temp.access?.first()?.trim() else "")
        shopExId.set(temp.shopExId)
        shopId.set(temp.id)
        shopGenre.set(temp.type)
        AppLog.logMessage("Monitoring: ", "imageUrl Browsing History: " + imageUrl.get())
      }
      ProductListKind.RECOMMENDATION -> {
        val temp = data as RecoItem
        imageUrl.set(
          try {
            val images = temp.images
            if (images.isNullOrEmpty().not()) {
              // Recommendation images arrive as JSON text. For example, {"items":["a.jpg"]} yields
              // topImageUrl + "a.jpg", while a missing "items" key or an empty array throws
              // JSONException and falls back to topNoImageUrl.
              val jObj = JSONObject(images)
              val jArray = jObj.getJSONArray("items")
              topImageUrl + jArray[0]
            } else {
              topNoImageUrl
            }
          } catch (e: JSONException) {
            topNoImageUrl
          }
        )
        name.set(temp.shopName)
        access.set(if (temp.access.isNullOrEmpty().not()) temp.access?.first()?.trim() else "")
        // A recommendation has only one id, so it fills both shopExId and shopId, and the genre is
        // left blank.
        shopExId.set(temp.id)
        shopId.set(temp.id)
        shopGenre.set("")
        // Kept for onShopCardClick, which passes it on only for recommendation clicks.
        rtg = temp.rtg
        AppLog.logMessage("Monitoring: ", "imageUrl Recommendation: " + imageUrl.get())
      }
      else -> {
      }
    }
  }

  /**
   * Before any bind, shopCardType is null, so only the log line runs.
   */
  fun onShopCardClick(shopId: String, shopExId: String) {
    when (shopCardType.get()) {
      ProductListKind.FAVORITES -> {
        (navigator as ShopCardClickListener).onFavoriteCardClick(shopId, shopExId)
      }
      ProductListKind.BROWSING_HISTORY -> {
        (navigator as ShopCardClickListener).onBrowsingHistoryCardClick(shopId, shopExId)
      }
      // The shopId argument goes through getShopIdFromExId here, since for recommendations
      // bindShopCard stored the same id in both fields.
      ProductListKind.RECOMMENDATION -> {
        (navigator as ShopCardClickListener).onRecommendationCardClick(
          StringUtils.getShopIdFromExId(shopId),
          shopExId,
          rtg
        )
      }
      else -> {
      }
    }
    AppLog.logMessage(
      "onShopCardOnClick: ",
      "shopCardType: ${shopCardType.get()} shopId: $shopId, shopExId: $shopExId"
    )
  }
}
