/*
 * Value-sink type whose empty nested Callback2 only extends ValueSink.Factory.
 */
package unnamed;

public interface ViewNavigator extends ValueSink {
   public interface Callback2 extends ValueSink.Factory {
   }
}
