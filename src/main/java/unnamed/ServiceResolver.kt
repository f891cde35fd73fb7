/*
 * Returns the container's ViewStateRepository; NetworkModule2 binds it to ApiService requests.
 */
package unnamed

object ServiceResolver : KeyedValueProvider {
    override fun get(component: ComponentContainer): Any {
        return component.get(ViewStateRepository::class.java)
    }
}
