package unnamed;

import org.greenrobot.eventbus.EventBus;

import java.util.logging.Level;

/**
 * EventDispatcher implementation that dispatches events asynchronously using an ExecutorService from
 * a given EventBus.
 */
public final class AsyncEventDispatcher implements Runnable, EventDispatcher {

  public final EventBus eventBus;
  public final EventQueue queue;
  public volatile boolean running;

  public AsyncEventDispatcher(EventBus eventBus) {
    this.eventBus = eventBus;
    this.queue = new EventQueue();
  }

  /**
   * Queues the given event and returns immediately. The event will be delivered on a thread
   * obtained from the ExecutorService provided by the EventBus.
   */
  @Override
  public void enqueue(PoolKey eventKey, Object event) {
    PooledEntry entry = PooledEntry.obtain(eventKey, event);
    synchronized (this) {
      queue.enqueue(entry);
      if (running == false) {
        // Set under the lock, so at most one run loop is scheduled while events are queued.
        running = true;
        eventBus.getExecutorService().execute(this);
      }
    }
  }

  @Override
  public void run() {
    boolean cleared = false;
    try {
      while (true) {
        PooledEntry pe = queue.poll(1000);
        if (pe == null) {
          synchronized (this) {
            // Check again, this time in synchronized
            pe = queue.poll();
            if (pe == null) {
              running = false;
              cleared = true;
              return;
            }
          }
        }
        eventBus.invokeSubscriber(pe);
      }
    } catch (InterruptedException e) {
      eventBus.getLogger().log(Level.WARNING,
          Thread.currentThread().getName() + " was interruppted", e);
    } finally {
      // Also cleared on interruption, so the next enqueue starts a new runner.
      if (!cleared) {
        running = false;
      }
    }
  }
}
