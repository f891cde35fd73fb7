/*
 * Marker interface over ValueSink, with a Builder over ValueSink.Factory; neither adds members.
 */
package unnamed;

public interface Query2 extends ValueSink {

    interface Builder extends ValueSink.Factory {
    }
}
