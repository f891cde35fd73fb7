/*
 * Immutable holder of image URLs and link strings for a top banner and category tabs; the hair
 * tabs carry links but no image URL.
 */
package jp.co.valvilio.beauty.android.domain.model.pitari

data class MainTabImageModel(
    val TopBannerImageURL: String,
    val nailTabImageURL: String,
    val esteTabImageURL: String,
    val relaxTabImageURL: String,
    val TopBannerLink: String,
    val hairTabImageLink: String,
    val mensHairTabImageLink: String,
    val nailTabImageLink: String,
    val esteTabImageLink: String,
    val relaxTabImageLink: String
)
