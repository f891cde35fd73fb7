package unnamed

/**
 * Loads one catalog entry (a hair style or a nail design) of a salon, as CatalogDetailsFetcher asks
 * for it.
 */
interface CatalogRepository {
    suspend fun getCatalogDetails(
        shopId: Int,
        catalogId: Int,
        catalogType: ShopAccessLog,
        useUnpublishedCatalogs: Boolean,
        includeStylingData: Boolean,
        includeDesignData: Boolean,
        isLogged: Boolean
    ): ApiResponse<SalonCatalogDetailsQuery.Data>
}
