/*
 * Runs each dispatched subscriber call on the event bus's executor. dispatch pairs one enqueue
 * with one execute of this runnable, and each run dequeues one entry and passes it to
 * invokeSubscriber.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusPoster implements Runnable, EventDispatcher {
    public final EventBus eventBus;
    public final EventQueue queue;

    public EventBusPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        this.queue = new EventQueue();
    }

    @Override
    public void dispatch(PoolKey key, Object receiver) {
        PooledEntry pendingPost = PooledEntry.obtain(key, receiver);
        queue.enqueue(pendingPost);
        eventBus.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        PooledEntry pendingPost = queue.dequeue();
        if (pendingPost != null) {
            eventBus.invokeSubscriber(pendingPost);
        } else {
            throw new IllegalStateException("No pending post available");
        }
    }
}
