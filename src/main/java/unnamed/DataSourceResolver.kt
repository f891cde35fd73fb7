/*
 * Returns the container's ApiNetworkDataSource; NetworkModule2 binds it to RoktNetworkDataSource
 * requests.
 */
package unnamed

object DataSourceResolver : KeyedValueProvider {
    override fun get(component: ComponentContainer): Any {
        return component.get(ApiNetworkDataSource::class.java)
    }
}
