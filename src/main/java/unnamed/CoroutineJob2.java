/*
 * Extends the kotlinx coroutines Job interface, redeclaring its cancellation, children,
 * join-select and parent getters and adding a getChildJobCancellationCause getter.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;

import java.util.concurrent.CancellationException;

import kotlin.sequences.Sequence;

public interface CoroutineJob2 extends Job {

    @Override
    CancellationException getCancellationException();

    CancellationException getChildJobCancellationCause();

    @Override
    Sequence getChildren();

    @Override
    SelectClause0 getOnJoin();

    @Override
    Job getParent();

}
