/*
 * Pairs a kotlinx SerialDescriptor with a serialize method that writes any object through an
 * Encoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object obj);
}
