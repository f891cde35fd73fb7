/*
 * Caches serializers per class and per list of type arguments, storing each computed Result so
 * failures are kept and returned like successes.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

internal class SerializerCache2 internal constructor(
    private val compute: (kType: KClass<*>, types: List<KType>) -> KSerializer<*>,
) : SerializerProvider {

    private val cache = ConcurrentHashMap<Class<*>, SerializerCacheEntry>()

    override fun serializerFor(
        key: KClass<*>,
        types: List<KType>,
    ): Result<KSerializer<*>> {
        val entry = cache.getOrPut(key.java) { SerializerCacheEntry() }
        // Serializers are cached per list of wrapped type arguments
        val wrappedTypes = types.map { TypeKey(it) }
        return entry.serializers.getOrPut(wrappedTypes) {
            // Exceptions from compute become a failed Result instead of propagating out of
            // getOrPut.
            runCatching { compute(key, types) }
        }
    }

}
