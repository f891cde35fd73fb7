/*
 * Caches one serializer per Java class in a concurrent map, computing a missing one with the
 * supplied function.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

internal class SerializerCache(private val compute:  (KClass<*>) -> KSerializer<*>) :
    SerializerLookup {
    private val cache = ConcurrentHashMap<Class<*>, SerializerWrapper>()
    override fun serializerFor(key: KClass<*>): KSerializer<*> {
        val javaClass = key.java
        val existing = cache[javaClass]
        // Threads that miss at the same time may each compute a serializer. putIfAbsent keeps the
        // first stored wrapper, so every caller gets that instance.
        val result = existing ?: SerializerWrapper(compute(key)).let {
            cache.putIfAbsent(javaClass, it) ?: it
        }
        return result.serializer
    }
}
