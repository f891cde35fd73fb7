/*
 * Callback reporting either a coded failure with a message, or a thrown error.
 */
package unnamed;

public interface ResultCallback4 {
    void onFailure(final int errorCode, final String message);

    void onError(final Throwable throwable);
}
