/*
 * Marker interface that adds no members to ValueSink and has a matching Factory subtype.
 */
package unnamed;

public interface FragmentInjectorBuilder extends ValueSink {

    interface Factory extends ValueSink.Factory {
    }
}
