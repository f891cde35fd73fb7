/*
 * Copies each key and value from other into this Attributes, replacing values under keys both
 * already hold.
 */
package unnamed

import io.ktor.util.AttributeKey as AttributeKey2
import io.ktor.util.Attributes

internal fun Attributes.copyAttributes(other: Attributes) {
    for (key in other.allKeys) {
        key as AttributeKey2<Any>
        put(key, other[key])
    }
}
