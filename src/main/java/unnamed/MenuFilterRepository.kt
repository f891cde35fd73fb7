/*
 * Passes the filter and refresh flag to the executor from the service locator and returns its
 * observable menu list.
 */
package unnamed

import io.reactivex.Observable

class MenuFilterRepository (mApiDataSource: ServiceLocator){

    private val apiDataSource =mApiDataSource;
    fun observeFilteredMenu(menuFilter: MenuFilter, refresh: Boolean): Observable<List<MenuResponse>> {
        return apiDataSource.getExecutor().getFilteredMenu(menuFilter, refresh)
    }
}
