/*
 * Receives a failure either as a Throwable or as a plain message.
 */
package unnamed;

public interface ErrorListener {
    void onError(Throwable e);

    void onMessage(String message);
}
