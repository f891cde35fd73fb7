/*
 * Marker extension of ValueSink whose nested builder extends ValueSink.Factory.
 */
package unnamed;

public interface TimeoutAware extends ValueSink {
    interface TimeoutAwareBuilder extends ValueSink.Factory {}
}
