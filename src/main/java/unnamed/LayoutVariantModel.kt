/*
 * Pairs a layout variant id and module name with an optional schema.
 */
package unnamed

data class LayoutVariantModel(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: ComponentModel?
)
