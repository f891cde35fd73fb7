/*
 * Returns a new LinkedHashMapFactory, typed as a raw Map, per call.
 */
package unnamed;

import java.util.Map;

public abstract class MapFactory {

  public static final Map create() {
    return new LinkedHashMapFactory();
  }
}
