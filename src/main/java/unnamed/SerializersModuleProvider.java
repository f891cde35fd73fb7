/*
 * Exposes a kotlinx.serialization SerializersModule through a single getter.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public interface SerializersModuleProvider {
    SerializersModule getSerializersModule();
}
