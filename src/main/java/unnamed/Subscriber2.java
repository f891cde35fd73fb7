/*
 * Declares a ValueSink subtype with a nested Listener interface that adds nothing beyond Factory.
 */
package unnamed;

public interface Subscriber2 extends ValueSink {

    public interface Listener extends Factory {

}
}
