/*
 * Wraps a single favorite flag; Kotlin allows the trailing comma after it.
 */
package jp.co.valvilio.beauty.android.domain.model

data class UserFavoriteInfo(
    val isFavorite: Boolean,
)
