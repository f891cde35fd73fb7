/*
 * Holds the attribute key for engine capabilities and the default capability set, which contains
 * only HttpTimeoutCapability.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

import io.ktor.client.engine.HttpClientEngineCapability;
import io.ktor.client.plugins.HttpTimeoutCapability;

public abstract class EngineCapabilityKeys {

    public static final AttributeKey ENGINE_CAPABILITIES_KEY = new AttributeKey("EngineCapabilities");

    public static final Set DEFAULT_CAPABILITIES = SetsKt.setOf(HttpTimeoutCapability.INSTANCE);

    /**
     * Returns the same shared set on every call.
     */
    public static final Set<HttpClientEngineCapability> getDEFAULT_CAPABILITIES() {
        return DEFAULT_CAPABILITIES;
    }

    public static final AttributeKey getENGINE_CAPABILITIES_KEY() {
        return ENGINE_CAPABILITIES_KEY;
    }

}
