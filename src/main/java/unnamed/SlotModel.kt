/*
 * Holds a slot's GUID and token with its optional offer and layout variant.
 */
package unnamed

data class SlotModel(
    val instanceGuid: String,
    val token: String,
    val offer: Offer?,
    val layoutVariant: LayoutVariantModel?
)
