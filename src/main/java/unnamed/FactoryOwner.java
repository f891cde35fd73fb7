/*
 * Declares a single accessor that returns an Observable2 factory.
 */
package unnamed;

public interface FactoryOwner {
    Observable2 getFactory();
}
