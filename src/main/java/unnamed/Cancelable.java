/*
 * Declares a cancelable task contract and a nested callback that reports success with the fetched
 * data, failure with its exception, or cancellation.
 */
package unnamed;

public interface Cancelable {
  void cancel();

  boolean isCanceled();

  interface Callback2 {
    void onSuccess(Digestible signature, Object data, DataFetcher dataFetcher,
        DataSourceType dataSource, Digestible actualKey);

    void onError(Digestible attemptedKey, Exception e, DataFetcher dataFetcher,
        DataSourceType dataSource);

    void onCancel();
  }
}
