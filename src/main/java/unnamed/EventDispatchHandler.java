package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Runs queued events on the looper thread in time slices; at most one dispatch message is pending
 * while scheduled is true.
 */
public class EventDispatchHandler extends Handler implements EventDispatcher {

    public final EventBus consumer;
    public final EventQueue queue;
    public final int timeSliceMillis;
    public boolean scheduled;

    public EventDispatchHandler(EventBus consumer, Looper looper, int timeSliceMillis) {
        super(looper);
        this.consumer = consumer;
        this.timeSliceMillis = timeSliceMillis;
        this.queue = new EventQueue();
    }

    @Override
    public void enqueue(PoolKey key, Object event) {
        final PooledEntry entry = PooledEntry.obtain(key, event);

        // scheduled is checked and set under the same lock as the queue, so concurrent enqueues
        // post only one message.
        synchronized (this) {
            queue.enqueue(entry);
            if (!scheduled) {
                scheduled = true;
                if (!sendMessage(obtainMessage())) {
                    throw new DispatchException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        boolean rescheduled = false;
        boolean drained = false;
        try {
            final long start = SystemClock.uptimeMillis();
            while (true) {
                PooledEntry entry = queue.poll();
                if (entry == null) {
                    // Polls again under the enqueue lock, so an entry added after the unlocked
                    // poll is not missed before returning.
                    synchronized (this) {
                        entry = queue.poll();
                        if (entry == null) {
                            scheduled = false;
                            drained = true;
                            return;
                        }
                    }
                }
                consumer.invokeSubscriber(entry);

                // Hand the looper back once the time slice is used up and continue in a new message.
                if (SystemClock.uptimeMillis() - start >= timeSliceMillis) {
                    if (!sendMessage(obtainMessage())) {
                        throw new DispatchException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // scheduled stays true only when a follow-up message was sent. The empty-queue exit
            // clears it under the lock; any other exit, including a subscriber exception, clears
            // it here so the next enqueue posts again.
            if (!drained) {
                scheduled = rescheduled;
            }
        }
    }
}
