/*
 * Contract for decoding a value from a kotlinx.serialization Decoder, described by its
 * SerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface SerialDeserializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
