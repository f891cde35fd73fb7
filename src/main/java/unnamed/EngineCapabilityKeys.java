package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class EngineCapabilityKeys {

    /**
     * Key under which an engine's capability set is stored.
     */
    public static final AttributeKey ENGINE_CAPABILITIES_KEY = new AttributeKey("EngineCapabilities");

    /**
     * Holds only DEFAULT; the getter below gives it a typed view.
     */
    public static final Set DEFAULT_CAPABILITIES = SetsKt.setOf(EngineCapabilityType.DEFAULT);

    public static final Set<EngineCapabilityType.Capability> getDEFAULT_CAPABILITIES() {
        return DEFAULT_CAPABILITIES;
    }

    public static final AttributeKey getENGINE_CAPABILITIES_KEY() {
        return ENGINE_CAPABILITIES_KEY;
    }

}
