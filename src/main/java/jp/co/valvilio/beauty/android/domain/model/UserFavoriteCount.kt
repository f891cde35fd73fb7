/*
 * Immutable value with two integer counts, compared field by field.
 */
package jp.co.valvilio.beauty.android.domain.model

data class UserFavoriteCount(
    val totalCount: Int,
    val unpublishedIdsCount: Int
)
