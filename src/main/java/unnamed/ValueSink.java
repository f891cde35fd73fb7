/*
 * Consumer of single values, with a Factory that builds a sink from a value.
 */
package unnamed;

public interface ValueSink {
   void accept(Object value);

   interface Factory {
      ValueSink create(Object value);
   }
}
