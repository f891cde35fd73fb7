/*
 * Declares registration calls for building a serializers module: polymorphic subclasses of a base
 * class, default polymorphic deserializers chosen by class name, and contextual serializers keyed
 * by class. Only registerContextual has a body, and it routes to registerContextualProvider.
 */
package unnamed

import kotlin.reflect.KClass

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer

public interface SerializersModuleBuilder {

    public fun <Base : Any, Sub : Base> registerPolymorphic(
            baseClass: KClass<Base>,
            actualClass: KClass<Sub>,
            serializer: KSerializer<Sub>
    )

    /**
     * The provider receives the serialized class name, which may be null, and may return null when
     * it has no strategy.
     */
    public fun <Base : Any> registerDefaultPolymorphic(
            baseClass: KClass<Base>,
            provider: (className: String?) -> DeserializationStrategy<Base>?
    )

    /**
     * Registers [serializer] through [registerContextualProvider], with a provider that
     * ignores the type argument serializers it receives.
     */
    public fun <T : Any> registerContextual(kClass: KClass<T>, serializer: KSerializer<T>) {
        registerContextualProvider(kClass) { serializer }
    }

    public fun <T : Any> registerContextualProvider(
            forClass: KClass<T>,
            provider: (typeArgumentsSerializers: List<KSerializer<*>?>) -> KSerializer<T>
    )

    public fun <T : Any> registerPolymorphicDefaultProvider(
            baseClass: KClass<T>,
            provider: (typeArgumentsSerializers: List<KSerializer<*>?>) -> KSerializer<T>?
    )
}
