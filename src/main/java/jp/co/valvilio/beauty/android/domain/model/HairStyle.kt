/*
 * Groups six nullable hair attributes, each kept as a free string.
 */
package jp.co.valvilio.beauty.android.domain.model

data class HairStyle(
    val styling: String?,
    val length: String?,
    val volume: String?,
    val hardness: String?,
    val habit: String?,
    val faceType: String?
)
