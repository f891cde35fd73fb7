/*
 * An observable contract that also exposes a string identifier.
 */
package unnamed;

public interface Identifiable extends Observable3 {
   String getId();
}
