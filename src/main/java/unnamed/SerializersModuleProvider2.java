/*
 * Static accessor for kotlinx.serialization's empty SerializersModule, for code that needs a
 * module with no registered serializers.
 */
package unnamed;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class SerializersModuleProvider2 {
    public static final SerializersModule emptySerializersModule() {
        return SerializersModuleKt.getEmptySerializersModule();
    }
}
