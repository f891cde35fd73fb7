/*
 * Declares a receiving endpoint that exposes its Channel2, its coroutine context, and select
 * clauses for receive, receive-catching and receive-or-null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ChannelReceiver extends ll0, MessageReceiver{
    Channel2 getChannel();

    @Override
    CoroutineContext getCoroutineContext();

    @Override
    SelectClauseAwait getOnReceive();

    @Override
    SelectClauseAwait getOnReceiveCatching();

    @Override
    SelectClauseAwait getOnReceiveOrNull();
}
