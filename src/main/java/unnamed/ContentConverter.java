package unnamed;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

import io.ktor.http.ContentType;
import io.ktor.utils.io.ByteReadChannel;

/**
 * Provides methods to serialize or deserialize content.
 */
public interface ContentConverter {
    /**
     * Serialize [value] with [typeInfo] to a content
     */
    Object serialize(ContentType contentType, Charset charset, TypeInfo typeInfo, Object value, Continuation continuation);

    /**
     * Deserialize [content] with [typeInfo] to a value.
     */
    Object deserialize(Charset charset, TypeInfo typeInfo, ByteReadChannel content, Continuation continuation);
}
