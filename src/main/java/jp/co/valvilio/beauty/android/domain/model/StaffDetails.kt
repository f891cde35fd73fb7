/*
 * Gathers a staff member's profile text, reservability and catalogue list into one immutable
 * value.
 */
package jp.co.valvilio.beauty.android.domain.model

/**
 * Only the favorite info and favorite count fields are nullable.
 */
data class StaffDetails(
    val genreId: Int,
    val staffName: String,
    val staffNameKana: String,
    val staffPosition: String,
    val experience: String,
    val gender: String,
    val image: String,
    val catchCopy: String,
    val message: String,
    val goodAge: String,
    val isReservable: Boolean,
    val catalogList: List<StaffCatalogue>,
    val userFavoriteInfo: UserFavoriteInfo?,
    val userFavoriteCount: UserFavoriteCount?
)
