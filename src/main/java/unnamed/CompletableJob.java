package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.sequences.Sequence;

/**
 * Completion is signalled through complete or completeExceptionally, each returning a boolean.
 */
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
   SelectClauseAwait getOnAwait();

   @Override
   JoinSelectClause getOnJoin();

   @Override
   Job getParent();
}
