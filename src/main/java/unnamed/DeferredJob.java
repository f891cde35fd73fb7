/*
 * Extends Job with result members: await, which takes the caller's Continuation and returns
 * Object, plus getCompleted, getCompletionExceptionOrNull and the select clause getOnAwait. The
 * other four members redeclare ones from Job.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;
import kotlinx.coroutines.selects.SelectClause1;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;

public interface DeferredJob extends Job {
    Object await(Continuation continuation);

    @Override // unnamed.Job
    CancellationException getCancellationException();

    @Override // unnamed.Job
    Sequence getChildren();

    Object getCompleted();

    Throwable getCompletionExceptionOrNull();

    SelectClause1 getOnAwait();

    @Override // unnamed.Job
    SelectClause0 getOnJoin();

    @Override // unnamed.Job
    Job getParent();
}
