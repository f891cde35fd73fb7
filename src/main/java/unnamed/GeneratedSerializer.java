/*
 * Extends KSerializer with accessors for child and type-parameter serializers. The nested helper
 * returns the shared Serializers.emptySerializers array, whatever serializer is passed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface GeneratedSerializer extends KSerializer {

    KSerializer[] childSerializers();

    @Override
    SerialDescriptor getDescriptor();

    KSerializer[] typeParametersSerializers();

    abstract class SerializerDefaults {

        public static KSerializer[] defaultSerializers(GeneratedSerializer $this) {

            return Serializers.emptySerializers;
        }
    }
}
