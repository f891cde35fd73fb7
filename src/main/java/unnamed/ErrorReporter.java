/*
 * Callback contract for reporting a caught throwable or a plain message.
 */
package unnamed;

public interface ErrorReporter {
    void onError(Throwable throwable);

    void onMessage(String message);
}
