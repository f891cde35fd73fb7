/*
 * Joins ValueSink, with a nested Callback2 extending ValueSink.Factory.
 */
package unnamed;

public interface SearchResultListener extends ValueSink {
    interface Callback2 extends ValueSink.Factory {}
}
