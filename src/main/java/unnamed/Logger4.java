/*
 * Sink for reporting failures as throwables and named events that carry one untyped parameter
 * object.
 */
package unnamed;

public interface Logger4 {
    void logError(Throwable th);

    void logEvent(String event, Object params);
}
