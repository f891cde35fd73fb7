/*
 * Event source typed as a value sink; its listener is a sink factory.
 */
package unnamed;

public interface EventSource extends ValueSink {

    interface EventSourceListener extends ValueSink.Factory {

    }
}
