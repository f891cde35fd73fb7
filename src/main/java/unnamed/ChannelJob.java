/*
 * Declares a coroutine Job that also carries a ByteReadChannel; it redeclares the inherited Job
 * accessors and adds getChannel to reach the channel.
 */
package unnamed;
import io.ktor.utils.io.ByteReadChannel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;

import java.util.concurrent.CancellationException;

import kotlin.sequences.Sequence;

public interface ChannelJob extends Job {
    @Override
    Sequence getChildren();

    @Override
    CancellationException getCancellationException();

    @Override
    SelectClause0 getOnJoin();

    @Override
    Job getParent();

    ByteReadChannel getChannel();
}
