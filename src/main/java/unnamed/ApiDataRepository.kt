/*
 * Implements ShopSearchService by passing each paged menu query unchanged to the executor held by
 * the injected ServiceLocator, with no caching or mapping.
 */
package unnamed

class ApiDataRepository(val apiDataSource: ServiceLocator) : ShopSearchService {
    override suspend fun fetchPage(
        page: Int,
        random: Boolean,
        menuSort: MenuSort,
        filter: MenuSearchFilter,
        locationFilter: LocationFilter,
    ) = apiDataSource.executor.reservationMenuList(page, random, menuSort, filter, locationFilter)

    /**
     * Location search sends the area, region and coordinates as plain strings.
     */
    override suspend fun fetchByLocation(
        page: Int,
        random: Boolean,
        area: String,
        region: String,
        lat: String,
        lng: String,
    ) = apiDataSource.executor.reservationMenuFilterList(page, random, area, region, lat, lng)
}
