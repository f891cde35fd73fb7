package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
    Inline text styling properties.
    * All properties are optional and default to null.
*/
@Serializable // Indicates this data class is serializable
@SerialName("com.raltetia.network.model.InlineTextStylingProperties")
data class InlineTextStylingProperties(
    /**
     * Optional color of the text.
     */
    val textColor: BorderColor? = null,
    
    // Optional font size.
    val fontSize: Float? = null,
    
    // Optional font family name.
    val fontFamily: String? = null,
    
    // Optional font weight.
    val fontWeight: FontWeight2? = null,
    
    // Optional baseline text alignment.
    val baselineTextAlign: BaselineTextAlign? = null,
    
    // Optional font style.
    val fontStyle: FontStyle4? = null,
    
    // Optional text transform.
    val textTransform: TextTransform? = null,
    
    // Optional letter spacing.
    val letterSpacing: Float? = null,
    
    // Optional text decoration.
    val textDecoration: TextDecoration2? = null,
)
