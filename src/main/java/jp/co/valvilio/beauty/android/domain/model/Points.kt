/*
 * Wraps a single integer count of points to use.
 */
package jp.co.valvilio.beauty.android.domain.model

data class Points(
    val usePoint: Int
)
