/*
 * Mutable pair of nullable image and target URLs for a banner.
 */
package jp.co.valvilio.beauty.android.domain.model

class Banner(
    var imageUrl: String? = null,
    var targetUrl: String? = null,
)
