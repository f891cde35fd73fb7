/*
 * Holds the catalog detail screen's state, which starts loading with an empty error and no data.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.CatalogDetails

data class CatalogDetailsScreenState(
    val isLoading: Boolean = true,
    val error: String = "",
    val isUnpublishedSalon: Boolean = false,
    val data: CatalogDetails? = null,
)
