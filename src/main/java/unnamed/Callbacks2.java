/*
 * Extends ValueSink, nesting a Callback2 type that extends ValueSink.Callback without adding
 * members.
 */
package unnamed;

public interface Callbacks2 extends ValueSink {

  interface Callback2 extends ValueSink.Callback {}
}
