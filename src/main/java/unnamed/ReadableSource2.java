/*
 * Interfaces that add no members to ValueSink or to its Factory.
 */
package unnamed;

public interface ReadableSource2 extends ValueSink {

    interface ReadableSourceFactory extends ValueSink.Factory {
    }
}
