package unnamed

/*
 * An offer as a layout's components read it.
 */

class Offer(
    val creative: Creative?,
    val catalogItems: List<CatalogItemModel>? = null,
)

/**
 * The offer's creative: its copy, images and icons by key.
 */
class Creative(
    val copy: Map<String, String>,
    val images: Map<String, ImageResource>? = null,
    val icons: Map<String, CreativeIcon>? = null,
)

/**
 * An image of an offer; its properties hold its light and dark URLs, title and alt text.
 */
class ImageResource(val properties: AttributeMap)

typealias ImageWrapper = ImageResource

class CatalogModel(val catalogItems: List<CatalogItemModel>?)

/**
 * What a layout node is built for: an ordinary offer, or a catalog item to add to a cart.
 */
enum class ModuleType {
    Default,
    AddToCart,
}
