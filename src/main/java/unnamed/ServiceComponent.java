/*
 * Component interface extending ValueSink, with a nested Builder that extends ValueSink.Factory
 * and adds no members of its own.
 */
package unnamed;

public interface ServiceComponent extends ValueSink {
    interface Builder extends ValueSink.Factory {

    }
}
