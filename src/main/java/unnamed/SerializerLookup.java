/*
 * Static entry points for finding kotlinx.serialization KSerializer instances; every method passes
 * its arguments unchanged to a resolver and returns that result. Lookups by java.lang.reflect.Type
 * go to JvmSerializerResolver, while lookups by KType, KClass or type lists go to
 * SerializerResolver. Most methods come in pairs with an OrNull twin taking the same arguments.
 * The SerializerRegistry overloads pass a module along with the type.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;

public abstract class SerializerLookup {
    public static final KSerializer serializerForKType(SerializerRegistry module, KType type) {
        return SerializerResolver.serializerForKType(module, type);
    }

    public static final KSerializer serializerForKTypeOrNull(SerializerRegistry module, KType type) {
        return SerializerResolver.serializerForKTypeOrNull(module, type);
    }

    public static final KSerializer serializerForJavaType(SerializerRegistry module, Type type) {
        return JvmSerializerResolver.serializerForJavaType(module, type);
    }

    public static final KSerializer serializerForJavaTypeOrNull(SerializerRegistry module, Type type) {
        return JvmSerializerResolver.serializerForJavaTypeOrNull(module, type);
    }

    public static final KSerializer serializerForClass(KClass kClass) {
        return SerializerResolver.serializerForClass(kClass);
    }

    public static final KSerializer serializerForClassOrNull(KClass kClass) {
        return SerializerResolver.serializerForClassOrNull(kClass);
    }

    public static final KSerializer serializerForType(KType type) {
        return SerializerResolver.serializerForType(type);
    }

    public static final KSerializer serializerForTypeOrNull(KType type) {
        return SerializerResolver.serializerForTypeOrNull(type);
    }

    /**
     * isNullable is forwarded together with the list of types, and the List returned by
     * SerializerResolver is passed back.
     */
    public static final List serializersForTypes(SerializerRegistry module, List types, boolean isNullable) {
        return SerializerResolver.serializersForTypes(module, types, isNullable);
    }

    /**
     * The Function0 is passed on without being invoked here; whether and when it runs is up to
     * SerializerResolver.
     */
    public static final KSerializer serializerWithArgs(KClass kClass, List types, Function0 serializers) {
        return SerializerResolver.serializerWithArgs(kClass, types, serializers);
    }
}
