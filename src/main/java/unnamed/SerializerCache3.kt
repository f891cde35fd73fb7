/*
 * Caches one serializer per class in a TypeScopedValue keyed by its Java class. It calls the
 * supplied function only when the holder's reference is empty.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

public class SerializerCache3(
    private val compute: (KClass<*>) -> KSerializer<Any>,
) : SerializerLookup {

    private val cache = TypeScopedValue<SerializerEntry>()

    override fun serializerFor(key: KClass<*>): KSerializer<Any> {
        val holder = cache[key.java]
        return (holder.ref.get() ?: holder.compute { SerializerEntry(compute(key)) }).serializer
    }
}
