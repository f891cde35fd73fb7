/*
 * Groups optional text attributes of a nail design, from type and part through art.
 */
package jp.co.valvilio.beauty.android.domain.model

data class NailDesign(
    val nailType: String?,
    val nailPart: String?,
    val taste: String?,
    val season: String?,
    val color: String?,
    val design: String?,
    val scene: String?,
    val art: String?,
)
