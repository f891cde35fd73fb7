/*
 * Narrows ValueSink without adding methods, and its nested Callback2 narrows ValueSink.Factory in
 * the same way.
 */
package unnamed;

public interface SuspendableTask extends ValueSink{

    interface Callback2 extends ValueSink.Factory{
    }
}
