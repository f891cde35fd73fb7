/*
 * Suspending shop search API: one call pages shops near a latitude, longitude and radius, the
 * other pages them with a menu sort and filters.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ShopSearchService {
   Object fetchByLocation(int page, boolean isMenMode, String latitude, String longitude, String radius, String genreCd, Continuation continuation);

   Object fetchPage(int page, boolean isMenMode, MenuSort sort, MenuSearchFilter filter, LocationFilter locationFilter, Continuation continuation);
}
