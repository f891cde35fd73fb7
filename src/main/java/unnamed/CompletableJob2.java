/*
 * Extends the coroutines Job with complete and completeExceptionally, and redeclares four
 * inherited Job members with their concrete return types.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;

import java.util.concurrent.CancellationException;

import kotlin.sequences.Sequence;

public interface CompletableJob2 extends Job {
   boolean complete();

   boolean completeExceptionally(Throwable cause);

   @Override
   CancellationException getCancellationException();

   @Override
   Sequence getChildren();

   @Override
   SelectClause0 getOnJoin();

   @Override
   Job getParent();
}
