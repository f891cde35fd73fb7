/*
 * Wraps a mutable map from PropertyKey to any value; the LinkedHashMap keeps iteration in
 * insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.PublishedApi;

public final class AttributeMap {

	public static final int INITIAL_CAPACITY = 8;
	public final Map<PropertyKey, Object> map;

	public AttributeMap() {
		this.map = new LinkedHashMap<>();
	}

	@PublishedApi
	public static void getMap$annotations() {
	}

	public final Map<PropertyKey, Object> getMap() {
		return this.map;
	}
}
