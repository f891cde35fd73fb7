package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.sequences.Sequence;

/**
 * A job that also exposes a ReadChannel through getChannel.
 */
public interface ChannelJob extends Job {
    @Override
    Sequence getChildren();

    @Override
    CancellationException getCancellationException();

    @Override
    JoinSelectClause getOnJoin();

    @Override
    Job getParent();

    ReadChannel getChannel();
}
