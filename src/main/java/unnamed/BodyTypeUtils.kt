/*
 * Attaches a request body to RequestBuilder2 with matching type info; null becomes NullBody and
 * BodyContent values get no type.
 */
package unnamed

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal val bodyTypeAttributeKey = AttributeKey<TypeInfo>("BodyTypeAttributeKey")

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RequestBuilder2.setBody(value: T?) {
    // Null still records the reified static type T, so the declared type survives alongside
    // NullBody.
    if (value == null) {
        setBody(NullBody)
        setBodyType(TypeInfoFactory.createTypeInfo(typeOf<T>().javaType, T::class, null))
    } else if (value is BodyContent) {
        setBody(value)
        setBodyType(null)
    } else {
        setBody(value)
        setBodyType(TypeInfoFactory.createTypeInfo(typeOf<T>().javaType, T::class, null))
    }
}

fun RequestBuilder2.setBody(value: Any?, bodyType: TypeInfo) {
    setBody(value ?: NullBody)
    setBodyType(bodyType)
}
