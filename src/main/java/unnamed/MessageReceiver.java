/*
 * Receiving side of a message source. The receive calls take a Continuation, the three select
 * clauses expose receiving to kotlinx select expressions, and poll takes no Continuation.
 */
package unnamed;

import kotlinx.coroutines.selects.SelectClause1;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface MessageReceiver {

	Object receive(Continuation continuation);

	void cancel(CancellationException cause);

	SelectClause1 getOnReceive();

	SelectClause1 getOnReceiveCatching();

	SelectClause1 getOnReceiveOrNull();

	Object poll();

	Object receiveOrNull(Continuation continuation);

	SuspendingIterator iterator();
}
