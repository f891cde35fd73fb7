/*
 * Every Attributes operation goes to the one map that subclasses return from getStore, so
 * subclasses decide only where entries are kept.
 */
package unnamed

abstract class AbstractKeyValueStore : Attributes {

    abstract fun getStore(): MutableMap<AttributeKey<*>, Any>

    override fun <T : Any> get(key: AttributeKey<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return getStore()[key] as? T
    }

    override fun remove(key: AttributeKey<*>) {
        getStore().remove(key)
    }

    override fun <T : Any> put(key: AttributeKey<T>, value: T) {
        getStore().put(key, value)
    }

    override fun contains(key: AttributeKey<*>): Boolean {
        return getStore().containsKey(key)
    }

    override val allKeys: List<AttributeKey<*>>
        get() = getStore().keys.toList()
}
