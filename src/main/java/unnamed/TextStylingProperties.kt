/*
 * Holds optional text styling settings as one serializable record; every field defaults to null,
 * so input lacking a key decodes with that setting left unset.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields still at their null defaults are left out when encoding unless the format enables
 * encodeDefaults.
 */
@Serializable
@SerialName("com.raltetia.network.model.TextStylingProperties")
data class TextStylingProperties(
    val textColor: TextColor? = null,
    val fontSize: Float? = null,
    val fontFamily: String? = null,
    val fontWeight: FontWeight2? = null,
    val lineHeight: Float? = null,
    val horizontalTextAlign: FontJustification? = null,
    val baselineTextAlign: FontBaselineAlignment? = null,
    val fontStyle: FontStyle4? = null,
    val textTransform: TextTransform? = null,
    val letterSpacing: Float? = null,
    val textDecoration: TextDecoration2? = null,
    val lineLimit: Int? = null
)
