/*
 * Supplies a serializer in one of two ways: as a single fixed instance, or by building one from
 * the type-argument serializers given to createSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

sealed class SerializerProvider2 {
    abstract fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>


    class FixedSerializer(val serializer: KSerializer<*>) : SerializerProvider2() {

        // The type-argument serializers are ignored, so every call returns the same instance.
        public override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
            return serializer
        }

        // Equality and hashCode both depend only on the wrapped serializer.
        override fun equals(other: Any?): Boolean {
            return other is FixedSerializer && other.serializer == serializer
        }

        override fun hashCode(): Int {
            return serializer.hashCode()
        }
    }


    /**
     * Without an equals override, two instances compare by identity even when they wrap the same
     * lambda.
     */
    class ProviderSerializer(val provider: (List<KSerializer<*>>) -> KSerializer<*>) :
        SerializerProvider2() {

        public override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
            return provider(typeArgumentsSerializers)
        }
    }
}
