/*
 * Binds a banner's image URL as observable state and hands its link to the navigator when clicked.
 */
package unnamed

import androidx.databinding.ObservableField
import jp.co.valvilio.beauty.android.domain.model.pitari.Banner

class BannerItem(banner: Banner?) : BaseViewModel3() {
    var imageUrl = ObservableField<String>()
    var url: String?

    init {
        imageUrl.set(banner?.image)
        url = banner?.link
    }

    fun onClick() {
        // Null or empty links are ignored.
        if (url.isNullOrEmpty().not()) {
            (navigator as ShopCardClickListener).onBannerClicked(url)
        }
    }
}
