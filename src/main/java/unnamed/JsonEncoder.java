/*
 * Encoder for single values and composite structures that exposes its Json configuration and
 * serializers module.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface JsonEncoder extends Encoder, CompositeEncoder {
   Json getJson();

   @Override
   SerializersModule getSerializersModule();
}
