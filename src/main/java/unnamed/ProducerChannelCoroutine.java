/*
 * A coroutine that owns a channel and closes it when the coroutine ends: without a cause when it
 * completes, or with the cancellation cause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ProducerChannelCoroutine extends AbstractChannelCoroutine implements ProducerScope {
    public ProducerChannelCoroutine(CoroutineContext coroutineContext, Channel2 channel) {
        super(coroutineContext, channel, true, true);
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        // If close returns false and the cause was not handled, the cause goes to the context's
        // coroutine exception handler so it is still reported.
        if (!get_channel().close(cause) && !handled) {
            CoroutineExceptions.handleCoroutineException(getContext(), cause);
        }
    }

    @Override
    public void onCompleted(Object value) {
        closeChannel((Unit) value);
    }

    public void closeChannel(Unit unit) {
        ChannelSender.DefaultImpl.close(get_channel(), null, 1, null);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }
}
