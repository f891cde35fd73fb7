/*
 * Callback whose accept method receives one CacheAvailability value.
 */
package unnamed;

public interface ResultCallback2 {
  void accept(CacheAvailability entity);
}
