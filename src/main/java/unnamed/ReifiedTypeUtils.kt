package unnamed

import java.lang.reflect.Type
import io.ktor.util.reflect.TypeInfo as TypeInfo2
import kotlin.reflect.javaType

/**
 * Converts a KType to its JVM Type representation.
 * @return The JVM Type corresponding to this KType.
 */
@OptIn(ExperimentalStdlibApi::class)
fun kotlin.reflect.KType.toJavaType(): Type {
    // javaType is experimental stdlib API, so it needs the opt-in. Generic types can come back as
    // a parameterized Type rather than a plain Class.
    return this.javaType
}

/**
 * Checks if this object is an instance of the given KClass.
 * @param type The KClass to check against.
 * @return true if this object is an instance of the KClass, false otherwise.
 */
fun Any.isInstanceOf(type: kotlin.reflect.KClass<*>): Boolean {
    // Subclass instances match. Int::class.java is primitive int, so a boxed Int yields false
    // here.
    return type.java.isInstance(this)
}

/**
 * Creates a TypeInfo implementation for JVM with reified type information.
 * @param reifiedType The JVM Type for reified type handling.
 * @param kClass The KClass representing the type.
 * @param type The KType representing the type, if known.
 * @return A TypeInfo instance with reified type information.
 */
fun createTypeInfo(
    reifiedType: Type,
    kClass: kotlin.reflect.KClass<*>,
    type: kotlin.reflect.KType?
): TypeInfo2 {
    // TypeInfo2 takes kClass first and reifiedType second, which is not this function's parameter
    // order.
    return TypeInfo2(kClass, reifiedType, type)
}
