/*
 * Marker interfaces that only inherit from ValueSink and its nested Factory.
 */
package unnamed;

public interface SearchResultContract extends ValueSink {

    interface Callback2 extends ValueSink.Factory {
    }
}
