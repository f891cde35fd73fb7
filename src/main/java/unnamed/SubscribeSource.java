/*
 * Publisher that creates a new DataCollectorSubscription from the shared delegate and coroutine
 * context for each subscriber and hands it to that subscriber's onSubscribe.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SubscribeSource implements Publisher {

   public final DataCollector delegate;

   public final CoroutineContext context;

   public SubscribeSource(DataCollector delegate, CoroutineContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public void subscribe(Subscriber subscriber) {
      DataCollectorSubscription subscription = new DataCollectorSubscription(delegate, subscriber, context);
      subscriber.onSubscribe(subscription);
   }
}
