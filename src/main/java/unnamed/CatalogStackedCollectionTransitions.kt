package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Transitions of a stacked catalog collection.
 *
 * direct properties:
 * - own: CatalogStackedCollectionStyles? = null
 */
@Serializable
@SerialName("com.raltetia.network.model.CatalogStackedCollectionTransitions")
data class CatalogStackedCollectionTransitions (
    val own: CatalogStackedCollectionStyles? = null,
)
