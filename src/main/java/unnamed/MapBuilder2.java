/*
 * Fluent builder of an Object-keyed map, where put overwrites a repeated key. build returns the
 * shared empty map when nothing was put, and otherwise a read-only view of the builder's own map,
 * so later puts show through it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapBuilder2 {
  public static MapBuilder2 create(int capacity) {
    return new MapBuilder2(capacity);
  }

  public final Map<Object, Object> map;

  public MapBuilder2(int capacity) {
    this.map = CollectionSizing.newMapWithExpectedSize(capacity);
  }

  /** Associates {@code value} with {@code key} in the map */
  public MapBuilder2 put(Object key, Object value) {
    map.put(key, value);
    return this;
  }

  public Map build() {
    if (map.isEmpty()) {
      return Collections.emptyMap();
    }
    return Collections.unmodifiableMap(map);
  }
}
