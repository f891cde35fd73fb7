/*
 * Data class for one catalog entry's details: genre, name, budget, service time, image URLs, plus
 * optional favourite, style, nail-design and staff sections.
 */
package jp.co.valvilio.beauty.android.domain.model

data class CatalogDetails(
    val genreId: Int,
    val name: String,
    val menuText: String?,
    val budget: Int?,
    val comment: String?,
    val serviceTime: Int?,
    val images: List<String>,
    val userFavoriteInfo: UserFavoriteInfo?,
    val userFavoriteCount: UserFavoriteCount?,
    val hairStyle: HairStyle?,
    val nailDesign: NailDesign?,
    val staffInfo: StaffInfo?
)
