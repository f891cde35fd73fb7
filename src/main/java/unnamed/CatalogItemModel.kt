/*
 * Holds an attribute map and an image wrapper, compared by value as a data class.
 */
package unnamed

data class CatalogItemModel(
    val properties: AttributeMap,
    val imageWrapper: ImageWrapper,
)
