/*
 * Marker type that adds no members of its own and only carries the contract of Operation.
 */
package unnamed;

public interface SearchFilterSource extends Operation {}
