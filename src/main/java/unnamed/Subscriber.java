/*
 * Callback set for a stream: subscription, each item, an error, completion.
 */
package unnamed;

public interface Subscriber {
  void onSubscribe(Subscription subscription);
  void onNext(Object item);
  void onError(Throwable throwable);
  void onComplete();
}
