/*
 * Adds no members of its own: it narrows ValueSink to a named type and nests a Builder that
 * likewise only extends ValueSink.Factory.
 */
package unnamed;

public interface CatalogComponent extends ValueSink {

    public interface Builder extends ValueSink.Factory {
    }
}
