/*
 * Extends JobBase with a call for registering a completion source, and redeclares four inherited
 * getters with the return types shown.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.sequences.Sequence;

public interface CoroutineJob extends JobBase {

	void registerCompletionHandler(JobCompletionSource job);

	@Override
	JoinSelectClause getOnJoin();

	@Override
	Sequence getChildren();

	@Override
	CancellationException getCancellationException();

	@Override
	JobBase getParent();
}
