/*
 * Wraps a byte channel as a JVM input stream and decodes it on the IO dispatcher, because the
 * stream read blocks. The serializer comes from typeInfo's argument type info, not from typeInfo
 * itself.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy

suspend fun StringFormat2.readFromStream(stream: ByteReadChannel2, typeInfo: TypeInfo2): Any? = withContext(Dispatchers.IO) {
    val jvmStream = stream.toJvmInputStream()

    val elementTypeInfo = typeInfo.argumentTypeInfo()

    val deserializationStrategy = serializersModule.serializerForTypeInfo(elementTypeInfo)

    decodeStream(jvmStream, deserializationStrategy as DeserializationStrategy<Any?>)
}
