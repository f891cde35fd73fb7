/*
 * Adds no members; it only ties DataQuery to ValueSink and Data to ValueSink.Factory.
 */
package unnamed;

public interface DataQuery extends ValueSink {
    interface Data extends ValueSink.Factory {
    }
}
