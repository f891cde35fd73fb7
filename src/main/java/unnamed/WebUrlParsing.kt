package unnamed

import android.net.Uri

/**
 * The salon ex-id in a salon page URL (its first path segment that is one), or "" when it has none.
 */
fun UiHelper.shopIdFromUrl(url: String): String =
    Uri.parse(url).pathSegments.firstOrNull { BeautyUrlUtils.isStringShopExId(it) }.orEmpty()
