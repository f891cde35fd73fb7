/*
 * Declares how serializers are looked up at runtime. Polymorphic ones are found by base class plus
 * either a value or a serialized class name, and contextual ones by class with optional
 * type-argument serializers; collectInto copies the registrations into a collector.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.DeserializationStrategy as Deserializer
import kotlinx.serialization.SerializationStrategy as Serializer
import kotlinx.serialization.modules.SerializersModuleCollector as SerializersCollector

public sealed class SerializersModule{

    public abstract fun collectInto(collector: SerializersCollector)

    internal abstract fun getPolymorphic(baseClass: KClass<*>, value: Any): Serializer<*>?

    public abstract fun <S : Any> findPolymorphicSerializer(baseClass: KClass<S>, serializedClassName: String): Deserializer<S>?

    public abstract fun <T : Any> getContextual(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>> = emptyList()): KSerializer<T>?

    internal abstract val hasInterfaceContextualSerializers: Boolean
}
