package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface MessageReceiver {

	/**
	 * receive and receiveOrNull take a Continuation and return Object, per the Kotlin suspend
	 * convention.
	 */
	Object receive(Continuation continuation);

	void cancel(CancellationException cause);

	SelectClauseAwait getOnReceive();

	SelectClauseAwait getOnReceiveCatching();

	SelectClauseAwait getOnReceiveOrNull();

	Object poll();

	Object receiveOrNull(Continuation continuation);

	SuspendingIterator iterator();
}
