/*
 * Bundles a UI component model with two keyed value maps, one for creative copy and one for custom
 * state.
 */
package unnamed

internal data class MarketingVariantUiState(
    val uiModel: ComponentModel,
    val creativeCopy: KeyedValueMap<*, *>,
    val customState: KeyedValueMap<*, *>
)
