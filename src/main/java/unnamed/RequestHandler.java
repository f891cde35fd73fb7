/*
 * Request handler typed as a value sink; its callback is a sink factory.
 */
package unnamed;

public interface RequestHandler extends ValueSink {

    interface RequestHandlerCallback extends ValueSink.Factory {

    }
}
