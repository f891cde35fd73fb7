/*
 * Single-method contract for objects that report a String name.
 */
package unnamed;

public interface NamedItem {
  String getName();
}
