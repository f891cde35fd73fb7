/*
 * Serializable wrapper for a list of styling blocks; the SerialName fixes the name
 * kotlinx.serialization records.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CatalogStackedCollectionElements")
data class CatalogStackedCollectionElements(
    val own: List<StatelessStylingBlock<CatalogStackedCollectionStyles>>
)
