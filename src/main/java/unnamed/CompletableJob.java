/*
 * Coroutine job contract on top of DeferredJob that can be finished from outside: complete
 * supplies a result value and completeExceptionally supplies a failure, each reporting success as
 * a boolean. The other members redeclare inherited getters.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;
import kotlinx.coroutines.selects.SelectClause1;

import java.util.concurrent.CancellationException;

import kotlin.sequences.Sequence;

public interface CompletableJob extends DeferredJob {
   boolean complete(Object value);

   boolean completeExceptionally(Throwable exception);

   @Override
   Sequence getChildren();

   @Override
   CancellationException getCancellationException();

   @Override
   Throwable getCompletionExceptionOrNull();

   @Override
   Object getCompleted();

   @Override
   SelectClause1 getOnAwait();

   @Override
   SelectClause0 getOnJoin();

   @Override
   Job getParent();
}
