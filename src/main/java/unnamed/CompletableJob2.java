package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.sequences.Sequence;

/**
 * A Job that callers can complete directly, either normally or with a failure cause.
 */
public interface CompletableJob2 extends Job {
   boolean complete();

   boolean completeExceptionally(Throwable cause);

   @Override
   CancellationException getCancellationException();

   @Override
   Sequence getChildren();

   @Override
   JoinSelectClause getOnJoin();

   @Override
   Job getParent();
}
