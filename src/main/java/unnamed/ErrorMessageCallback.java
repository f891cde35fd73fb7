/*
 * Defines a callback that receives either a failure as a Throwable or a text message.
 */
package unnamed;

public interface ErrorMessageCallback {
    void onError(Throwable th);

    void onMessage(String str);
}
