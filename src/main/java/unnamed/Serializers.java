/*
 * Holds one shared zero-length KSerializer array for reuse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public abstract class Serializers {
  public static final KSerializer[] emptySerializers = new KSerializer[0];
}
