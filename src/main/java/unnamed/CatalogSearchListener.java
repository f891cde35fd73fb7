/*
 * Declares no members of its own and only extends Observable3 under this name.
 */
package unnamed;

public interface CatalogSearchListener extends Observable3 {
}
