/*
 * Extends ValueSink with no members and nests an empty extension of ValueSink.Factory.
 */
package unnamed;

public interface OptionsSpec extends ValueSink {

    interface OptionsSpecRef extends ValueSink.Factory {
    }
}
