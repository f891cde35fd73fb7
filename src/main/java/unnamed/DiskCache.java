/*
 * Combines ValueSink with an Editor type extending ValueSink.Factory.
 */
package unnamed;

public interface DiskCache extends ValueSink {

    interface Editor extends ValueSink.Factory {
    }
}
