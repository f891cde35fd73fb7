/*
 * A ValueSink component type with a nested ValueSink.Factory builder.
 */
package unnamed;

public interface AppComponent2 extends ValueSink {
    interface Builder extends ValueSink.Factory {}
}
