package unnamed

/**
 * Creates the value for a component; SafeLazy calls it at most once per successful creation.
 */
fun interface ComponentGetter {
    fun get(component: ComponentResolver): Any
}
