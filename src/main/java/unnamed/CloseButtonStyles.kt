package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Styling to apply to the close button
 */
@Serializable
@SerialName("com.raltetia.network.model.CloseButtonStyles")
public data class CloseButtonStyles(
  /**
   * Container of the close button
   */
  public val container: ContainerStyle? = null,
  /**
   * Background styling for the close button
   */
  public val background: BackgroundStyle? = null,
  /**
   * Border styling for the close button
   */
  public val border: BorderStyle? = null,
  /**
   * Sizing dimensions for the close button
   */
  public val dimension: DimensionStyle? = null,
  /**
   * Flexbox container properties for the close button
   */
  public val flexChild: FlexChildStyle? = null,
  /**
   * Spacing properties for the close button
   */
  public val spacing: SpacingStyle? = null
)
