/*
 * Declares a string format that encodes objects through a Serializer, decodes them through a
 * SerialDeserializer and exposes its serializers module.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public interface SerialStringFormat extends SerializersModuleProvider {
    String encodeToString(Serializer serializer, Object obj);

    Object decodeFromString(SerialDeserializer deserializer, String str);

    @Override
    SerializersModule getSerializersModule();
}
