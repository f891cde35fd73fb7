package unnamed

/**
 * A set of bindings for the SDK's small dependency container. Each binding is found by its type
 * and an optional name; a [ComponentContainer] asks its modules in turn.
 */
abstract class Module {

    internal val bindings = mutableMapOf<Pair<Class<*>, String?>, (ComponentContainer) -> Any?>()

    /**
     * Binds [type] to whatever [provider] resolves on each lookup; no instance is kept here.
     */
    fun provide(type: Class<*>, provider: KeyedValueProvider, name: String?) {
        bindings[type to name] = { container -> provider.get(container) }
    }

    /**
     * The binding for [type] under [name] as a provider that resolves it from the container it is
     * given, or null when this module has none.
     */
    fun get(type: Class<*>, name: String?): KeyedValueProvider? =
        bindings[type to name]?.let { binding -> KeyedValueProvider { container -> binding(container) } }

    /**
     * Binds [type] to one instance per module, built by [factory] on the first lookup (or at once
     * when [eager] is set and the module is added to a container).
     */
    fun <T> provideModuleScoped(type: Class<T>, name: String?, eager: Boolean, factory: ScopedFactory<T>) {
        var instance: Any? = null
        var built = false
        bindings[type to name] = { container ->
            synchronized(this) {
                if (!built) {
                    instance = factory.create(container)
                    built = true
                }
                instance
            }
        }
        if (eager) eagerTypes += type to name
    }

    inline fun <reified T> provideModuleScoped(name: String? = null, noinline factory: ComponentContainer.() -> T) {
        provideModuleScoped(T::class.java, name, false, ScopedFactory { container -> container.factory() })
    }

    internal val eagerTypes = mutableListOf<Pair<Class<*>, String?>>()
}
