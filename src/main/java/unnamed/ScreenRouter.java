/*
 * Value-sink type whose nested Callback2 adds nothing to ValueSink.Factory.
 */
package unnamed;

public interface ScreenRouter extends ValueSink {
   public interface Callback2 extends ValueSink.Factory {
   }
}
