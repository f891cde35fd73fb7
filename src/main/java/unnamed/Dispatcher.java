/*
 * Marker interfaces that add no members to the value-sink types they extend.
 */
package unnamed;

public interface Dispatcher extends ValueSink {
    public interface DispatcherListener extends ValueSink.Factory { }
}
