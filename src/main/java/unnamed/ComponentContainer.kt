package unnamed

/**
 * Resolves bindings from its own [modules] first, then from its parent [components].
 */
open class ComponentContainer(
    private val modules: List<Module> = emptyList(),
    private val components: List<ComponentContainer> = emptyList(),
) {
    /** [modules] and the parent [components], as ProviderFinder walks them. */
    @get:JvmName("getModules\$core_release")
    internal val moduleList: List<Module> get() = modules

    @get:JvmName("getParentComponents\$core_release")
    internal val parentComponents: List<ComponentContainer> get() = components

    init {
        modules.forEach { module -> module.eagerTypes.forEach { (type, name) -> get(type, name) } }
    }

    fun <T> get(type: Class<T>, named: String? = null): T = find(type, named, this)
        ?: throw IllegalStateException("No binding for ${type.name}" + (named?.let { " named $it" } ?: ""))

    @Suppress("UNCHECKED_CAST")
    private fun <T> find(type: Class<T>, name: String?, root: ComponentContainer): T? {
        modules.forEach { module ->
            module.bindings[type to name]?.let { return it(root) as T }
        }
        components.forEach { component ->
            component.find(type, name, root)?.let { return it }
        }
        return null
    }
}
