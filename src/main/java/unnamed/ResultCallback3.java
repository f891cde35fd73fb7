/*
 * Reports an asynchronous outcome: an untyped success value or a failure.
 */
package unnamed;

public interface ResultCallback3 {
    void onSuccess(Object value);

    void onError(Throwable throwable);
}
