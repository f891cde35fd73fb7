package unnamed;

import java.util.LinkedHashMap;

/** The map MapFactory creates: a LinkedHashMap, keeping insertion order. */
public final class LinkedHashMapFactory extends LinkedHashMap {
}
