/*
 * Single-method interface through which a Subscriber is registered with a source.
 */
package unnamed;

public interface Publisher {
  void subscribe(Subscriber subscriber);
}
