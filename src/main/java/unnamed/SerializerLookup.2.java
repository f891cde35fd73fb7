/*
 * Contract for getting the kotlinx serializer of a given Kotlin class.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public interface SerializerLookup {
    KSerializer serializerFor(KClass kClass);
}
