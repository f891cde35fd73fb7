/*
 * Immutable value holding a nullable favorite flag, two integer counts and an integer login type.
 */
package jp.co.valvilio.beauty.android.domain.model

data class UserFavoriteSalonInfoFromLogin(
    val isFavorite: Boolean?,
    val totalCount: Int,
    val unpublishedIdsCount: Int,
    val loginType: Int
)
