/*
 * Caches one new TypeCacheEntry per Class, created on first lookup via ClassValue.
 */
package unnamed

class TypeScopedValue : ClassValue<TypeCacheEntry>() {

    public override fun computeValue(type: Class<*>) = TypeCacheEntry()
}
