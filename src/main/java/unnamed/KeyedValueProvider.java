/*
 * Looks up one value from a ComponentContainer.
 */
package unnamed;

public interface KeyedValueProvider {
   Object get(ComponentContainer container);
}
