/*
 * Adds no members of its own to ValueSink; the nested listener interface only extends Factory.
 */
package unnamed;

public interface ResponseHandler extends ValueSink {

  interface ResponseHandlerListener extends Factory {
  }
}
